/*
 * Stand-in for the WebLogic EJB container's signal that preInvoke needs the call's arguments.
 * This container never asks for them, so it is never thrown here.
 */
package weblogic.ejb20.internal;

public class NeedRealContextHandlerError extends Error {
}

/*
 * Stand-in for the WebLogic EJB container's call context handler: what the EJB objects hand to
 * preInvoke along with the method descriptor.
 */
package weblogic.ejb20.internal;

public interface ContextHandler {
}

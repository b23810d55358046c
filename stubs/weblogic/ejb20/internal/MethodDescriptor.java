/*
 * Stand-in for the WebLogic EJB container's method descriptor: the type of a home's md_* fields,
 * which the generated classes pass to the container and nothing here reads.
 */
package weblogic.ejb20.internal;

public class MethodDescriptor {
}

/*
 * Stand-in for the WebLogic EJB container's marker for client-side EJB object stubs.
 */
package weblogic.ejb20.interfaces;

public interface BaseEJBObjectIntf {
}

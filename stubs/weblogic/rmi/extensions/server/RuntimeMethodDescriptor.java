/*
 * Stand-in for WebLogic RMI's descriptor of a remote method, as the client stubs hold it.
 */
package weblogic.rmi.extensions.server;

public interface RuntimeMethodDescriptor {
}

/*
 * Stand-in for WebLogic RMI's unchecked wrapper of a checked exception a remote method does not
 * declare.
 */
package weblogic.rmi.extensions;

public class RemoteRuntimeException extends RuntimeException {

	public RemoteRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}

/*
 * Stand-in for WebLogic's platform constants: the line separator the generated EJB classes put in
 * their error messages.
 */
package weblogic.utils;

public interface PlatformConstants {
	String EOL = System.getProperty("line.separator");
}

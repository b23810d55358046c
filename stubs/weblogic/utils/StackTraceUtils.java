/*
 * Stand-in for WebLogic's stack trace helper: a throwable's printed stack trace as text.
 */
package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraceUtils {

	public static String throwable2StackTrace(Throwable t) {
		StringWriter text = new StringWriter();
		PrintWriter out = new PrintWriter(text);
		t.printStackTrace(out);
		out.flush();
		return text.toString();
	}
}

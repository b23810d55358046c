/*
 * Stand-in for the WebLogic EJB container's shared empty context handler, tried first so that no
 * argument array is built.
 */
package weblogic.ejb20.internal;

public final class DummyContextHandler implements ContextHandler {

	public static final DummyContextHandler THE_ONE = new DummyContextHandler();

	private DummyContextHandler() {
	}
}

/*
 * Stand-in for the WebLogic EJB container's context handler that carries the call's arguments.
 */
package weblogic.ejb20.internal;

public class EJBContextHandler implements ContextHandler {

	private final MethodDescriptor md;
	private final Object[] args;

	public EJBContextHandler(MethodDescriptor md, Object[] args) {
		this.md = md;
		this.args = args;
	}
}

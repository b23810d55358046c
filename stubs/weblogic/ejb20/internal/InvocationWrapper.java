/*
 * Stand-in for the WebLogic EJB container's invocation record: the bean instance preInvoke hands
 * out for one call.
 */
package weblogic.ejb20.internal;

public class InvocationWrapper {

	private final Object bean;

	InvocationWrapper(Object bean) {
		this.bean = bean;
	}

	public Object getBean() {
		return bean;
	}
}

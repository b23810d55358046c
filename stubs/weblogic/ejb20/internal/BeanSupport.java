/*
 * Stand-in for the WebLogic EJB container's deployment work, shared by the stateless homes and
 * EJB objects: finding and creating the generated bean.
 */
package weblogic.ejb20.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;

import javax.ejb.SessionBean;

class BeanSupport {

	/** The generated bean class: X_EOImpl / X_ELOImpl -> X_Impl, same package. */
	static Class beanClass(Class objectClass) {
		String name = objectClass.getName();
		name = name.substring(0, name.lastIndexOf('_')) + "_Impl";
		try {
			return Class.forName(name, true, objectClass.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/** A fresh, initialised bean instance: no-arg ctor, setSessionContext(null), ejbCreate(). */
	static Object newBean(Class objectClass) throws Exception {
		Class beanClass = beanClass(objectClass);
		try {
			Object bean = beanClass.getConstructor(new Class[0]).newInstance(new Object[0]);
			((SessionBean) bean).setSessionContext(null);
			beanClass.getMethod("ejbCreate", new Class[0]).invoke(bean, new Object[0]);
			return bean;
		} catch (InvocationTargetException e) {
			throw unwrap(e.getTargetException());
		}
	}

	/** Errors are thrown as they are; exceptions are returned for the caller to throw. */
	static Exception unwrap(Throwable t) {
		if (t instanceof Error) {
			throw (Error) t;
		}
		if (t instanceof Exception) {
			return (Exception) t;
		}
		return new UndeclaredThrowableException(t);
	}
}

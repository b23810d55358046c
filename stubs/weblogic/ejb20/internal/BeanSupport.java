/*
 * Stand-in for the WebLogic EJB container's deployment work, shared by the stateless homes and
 * EJB objects: finding and creating the generated bean, filling the homes' md_* descriptors.
 */
package weblogic.ejb20.internal;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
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

	/**
	 * Sets every public md_* field of the home: md_eo_<method>_<codes> from the EJB object class,
	 * md_<method>_<codes> from the bean class (md_ejbRemove_O and the like: the home's remove).
	 */
	static void fillDescriptors(Object home, Class objectClass) {
		Class beanClass = beanClass(objectClass);
		Field[] fields = home.getClass().getFields();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			String fieldName = field.getName();
			if (field.getType() != MethodDescriptor.class || !fieldName.startsWith("md_")
					|| Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			String key;
			Method method;
			if (fieldName.startsWith("md_eo_")) {
				key = fieldName.substring(6);
				method = findMethod(objectClass, key);
			} else {
				key = fieldName.substring(3);
				method = findMethod(beanClass, key);
				if (method == null && key.startsWith("ejb") && key.length() > 3) {
					method = findMethod(home.getClass(),
							Character.toLowerCase(key.charAt(3)) + key.substring(4));
				}
			}
			String name = key;
			if (method != null) {
				name = method.getName();
			} else if (key.indexOf('_') > 0) {
				name = key.substring(0, key.indexOf('_'));
			}
			try {
				field.set(home, new MethodDescriptor(name, method));
			} catch (IllegalAccessException e) {
				throw new IllegalAccessError(e.getMessage());
			}
		}
	}

	/** The public method whose descriptor key (name, then "_" and the parameter codes) is key. */
	private static Method findMethod(Class c, String key) {
		Method[] methods = c.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Class[] params = methods[i].getParameterTypes();
			StringBuffer k = new StringBuffer(methods[i].getName());
			if (params.length > 0) {
				k.append('_');
			}
			for (int j = 0; j < params.length; j++) {
				k.append(code(params[j]));
			}
			if (k.toString().equals(key)) {
				return methods[i];
			}
		}
		return null;
	}

	/** Parameter code: S String, I Integer, O Object, b boolean, A array of; else the class name with '_'. */
	private static String code(Class c) {
		if (c.isArray()) {
			return "A" + code(c.getComponentType());
		}
		if (c == String.class) {
			return "S";
		}
		if (c == Integer.class) {
			return "I";
		}
		if (c == Object.class) {
			return "O";
		}
		if (c == Boolean.TYPE) {
			return "b";
		}
		return c.getName().replace('.', '_');
	}
}

/*
 * Creates objects and looks up public constructors by class name through reflection. The First
 * variants try each name in array order and return the first success. Failures are printed and
 * returned as null instead of being thrown.
 */
package unnamed;

import java.lang.reflect.Constructor;

public class ReflectionInstancer {

	public static Object newInstanceOfFirst(String[] clsNames) {
		Object obj;

		// An empty array returns null without trying anything.
		for (String cls : clsNames) {
			obj = newInstance(cls);
			if (obj != null)
				return obj;
		}
		return null;
	}

	/**
	 * Methode to create an instance of a concrete class
	 * 
	 * @param className
	 *            Full class name including the package
	 * @return the new instance, or null when it could not be created
	 */
	public static Object newInstance(String className) {
		try {
			// Class.forName throws rather than returning null, so a missing class ends up in the
			// catch.
			Class<?> instanceContainer = Class.forName(className);
			if (instanceContainer != null) {
				// Needs an accessible no-argument constructor; otherwise the exception is caught
				// and null is returned.
				return instanceContainer.newInstance();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Object invokeConstructor(Constructor constructor, Object... params) {
		Object result = null;
		if (constructor != null) {
			try {
				// Exceptions thrown inside the constructor body are caught as well and give null.
				result = constructor.newInstance(params);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static Constructor findFirstConstructor(String[] clsNames, Class... params) {
		Constructor constructor = null;
		for (String cls : clsNames) {
			constructor = findConstructor(cls, params);
			if (constructor != null) {
				return constructor;
			}
		}
		return constructor;
	}

	public static Constructor findConstructor(String className, Class... params) {
		try {
			Class<?> instanceContainer = Class.forName(className);
			if (instanceContainer != null) {
				// getConstructor finds only public constructors whose parameter types match
				// exactly.
				return instanceContainer.getConstructor(params);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}

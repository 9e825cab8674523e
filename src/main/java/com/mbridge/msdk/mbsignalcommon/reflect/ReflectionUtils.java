/*
 * Loads classes and finds methods by reflection, sending each failure to one optional static
 * ReflectionHandler that can swallow it or let it be thrown. forName wraps a loaded class in a
 * ReflectClass. Its getMethod builds a ReflectMethod that searches the class and its superclasses,
 * falls back to public and Object methods for interfaces, and makes the result accessible. When
 * the handler swallows an error, callers get a wrapper holding a null class or method instead of
 * an exception.
 */
package com.mbridge.msdk.mbsignalcommon.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import obfuscation.runtime.strings.StringDecryptor;

public final class ReflectionUtils {
	/**
	 * Shared by every error path; while it is null, every error passed to handleReflectionError is
	 * thrown.
	 */
	private static ReflectionHandler handler;


	/**
	 * Throws e unless a handler is set and returns true for it, so a handler returning false still
	 * lets the error propagate.
	 */
	private static void handleReflectionError(ReflectExceptions.ReflectException e) throws ReflectExceptions.ReflectException {
		if (handler == null || !handler.handle(e)) {
			throw e;
		}
	}

	@SuppressWarnings({"unchecked", "SameParameterValue"})
	public static <T> ReflectClass<T> forName(ClassLoader classLoader, String name) throws ReflectExceptions.ReflectException {
		try {
			return new ReflectClass<T>((Class<T>) classLoader.loadClass(name));
		} catch (Exception e) {
			handleReflectionError(new ReflectExceptions.ReflectException(e));
		}
		// Reached only when the handler swallowed the load failure, so the wrapper holds a null
		// class.
		return new ReflectClass<T>(null);
	}

	public interface ReflectionHandler {
		boolean handle(ReflectExceptions.ReflectException e);
	}

	public static abstract class ReflectExceptions {
		/**
		 * Extends Throwable directly, so catch (Exception) blocks do not catch it.
		 */
		public static final class ReflectException extends Throwable {
			private String methodName;
			private Class<?> ownerClass;

			public ReflectException(String message) {
				super(message);
			}

			public ReflectException(Exception    e) {
				super(e);
			}

			public final void setMethodName(String methodName) {
				this.methodName = methodName;
			}

			public final void setOwnerClass(Class<?> ownerClass) {
				this.ownerClass = ownerClass;
			}

			@Override
			public final String toString() {
				if (getCause() != null) {
					// With a cause, the text is this class's name, then the separator, then the
					// cause's own toString.
					return ReflectException.class.getName() + getToStringSeparator() + getCause();
				}
				return super.toString();
			}

			public static String getToStringSeparator() {
				return StringDecryptor.decrypt("d2ff725d69846b01e990fbfd2a29b8fb", "d93259708d5e7f1c");
			}
		}
	}

	@SuppressWarnings({"unchecked", "WeakerAccess"})
	public static final class ReflectClass<C> {
		protected Class<C> clazz;

		public ReflectClass(Class<C> clazz) {
			this.clazz = clazz;
		}

		public final ReflectMethod getMethod(String methodName, Class<?>... parmTypes) throws ReflectExceptions.ReflectException {
			return new ReflectMethod(clazz, methodName, parmTypes, 0);
		}
	}

	@SuppressWarnings("unused")
	public static final class ReflectMethod {
		protected final Method method;

		/**
		 * flags is a mask of Method modifier bits that must all be present; 0, as getMethod
		 * passes, skips that check.
		 */
		ReflectMethod(Class<?> c, String methodName, Class<?>[] parameterTypes, int flags) throws ReflectExceptions.ReflectException {
			Method method = null;
			if (c != null) {
				final Class<?> start = c;
				try {
					// Walk up the class hierarchy until the method is found.
					while (c != null) {
						try {
							// getDeclaredMethod also finds non-public methods, but only those
							// declared on c itself, hence the walk up to superclasses.
							method = c.getDeclaredMethod(methodName, parameterTypes);
							break;
						} catch (NoSuchMethodException e) {
							e.printStackTrace();
						} catch (SecurityException e) {
							e.printStackTrace();
						}
						c = c.getSuperclass();
					}
					// An interface's superclass is null, so the loop searched only the interface;
					// getMethod adds inherited public methods, and Object's public methods are
					// tried last.
					if (method == null && start.isInterface()) {
						try {
							method = start.getMethod(methodName, parameterTypes);
						} catch (NoSuchMethodException e) {
							method = Object.class.getMethod(methodName, parameterTypes);
						}
					}

					// Example: flags = 8 requires bit 8 in the method's modifiers; modifiers of 1
					// give 1 & 8 = 0, which differs from 8 and is reported.
					if (flags > 0 && (method.getModifiers() & flags) != flags) {
						handleReflectionError(new ReflectExceptions.ReflectException(method + getModifierMessage() + flags));
					}
					method.setAccessible(true);
				} catch (Exception e) {
					final ReflectExceptions.ReflectException reflectException = new ReflectExceptions.ReflectException(e);
					reflectException.setOwnerClass(c);
					reflectException.setMethodName(methodName);
					handleReflectionError(reflectException);
				} finally {
					// Runs on every path through the try, so the final field is always assigned,
					// possibly null when the handler swallowed an error.
					this.method = method;
				}
				return;
			} else {
				method = null;
			}
			this.method = method;
		}

		public static String getModifierMessage() {
			return StringDecryptor.decrypt("f36abb160a1b855b5ab16abbd9c9e18980ec3e9c7c31870074ace230b4c07edd", "376d2e4a18fe9e74");
		}

		public final Method getRawMethod() {
			return method;
		}


		/**
		 * An IllegalAccessException is printed and becomes a null return, which looks the same as
		 * a target that returns null; exceptions from the target arrive wrapped in
		 * InvocationTargetException.
		 */
		public final Object invoke(Object obj, Object... args) throws IllegalArgumentException, InvocationTargetException {
			try {
				return method.invoke(obj, args);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			return null;
		}
	}
}

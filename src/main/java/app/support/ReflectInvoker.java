package app.support;

import java.lang.reflect.Method;

/**
 * Calls a static method without arguments by name: the class by {@link #forName}, the method by
 * {@link #method}, then {@link #invoke}. A class or method that is not there throws.
 */
public final class ReflectInvoker {

    private final Class<?> type;
    private Method target;

    private ReflectInvoker(Class<?> type) {
        this.type = type;
    }

    public static ReflectInvoker forName(String className) throws ClassNotFoundException {
        return new ReflectInvoker(Class.forName(className));
    }

    public ReflectInvoker method(String name) throws NoSuchMethodException {
        target = type.getDeclaredMethod(name);
        target.setAccessible(true);
        return this;
    }

    public Object invoke() throws Exception {
        return target.invoke(null);
    }
}

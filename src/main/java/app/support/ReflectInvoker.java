package app.support;

import java.lang.reflect.Method;

/** Calls a method of a class by its name through reflection (static methods: no target). */
public final class ReflectInvoker {

    public final Class<?> type;
    public Object target;
    public Method method;

    private ReflectInvoker(Class<?> type) {
        this.type = type;
    }

    /** Throws when no class has the name. */
    public static ReflectInvoker forName(String className) throws ClassNotFoundException {
        return new ReflectInvoker(Class.forName(className));
    }

    public ReflectInvoker method(String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        method = type.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return this;
    }

    public Object invoke(Object... args) throws Exception {
        return method.invoke(target, args);
    }
}

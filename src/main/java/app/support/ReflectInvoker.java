package app.support;

import java.lang.reflect.Method;

/** Calls a static method, found by its class and name, that takes no arguments. */
public class ReflectInvoker {

    private final Class<?> type;
    private Method method;

    private ReflectInvoker(Class<?> type) {
        this.type = type;
    }

    public static ReflectInvoker forName(String className) throws ClassNotFoundException {
        return new ReflectInvoker(Class.forName(className));
    }

    public ReflectInvoker method(String name) throws NoSuchMethodException {
        method = type.getDeclaredMethod(name);
        method.setAccessible(true);
        return this;
    }

    public Object invoke() throws Exception {
        return method.invoke(null);
    }
}

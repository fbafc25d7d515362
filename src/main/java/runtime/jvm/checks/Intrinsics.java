package runtime.jvm.checks;

import java.util.Objects;

/**
 * Kotlin's null checks and equality under the names that the decompiled Java calls them by:
 * {@link #o00OoOo0} checks a parameter, {@link #o00oo0o0} the value of an expression.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void o00OoOo0(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void o00oo0o0(Object value, String expression) {
        Preconditions.checkNotNull(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

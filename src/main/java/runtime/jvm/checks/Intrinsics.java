package runtime.jvm.checks;

import java.util.Objects;

/**
 * Kotlin's null checks and equality under the names that the decompiled Java calls them by:
 * {@link #checkNotNullParameter} checks a parameter, {@link #checkNotNullExpressionValue} the value of an expression.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Preconditions.checkNotNull(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

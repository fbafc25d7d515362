// Stand-in for the error-reporting library's entry (outside code, not served): it holds the
// listener that the app sets at start (AppBase); the library would hand it each error.
package error.reporting;

public final class ErrorReporting {

    public static ErrorListener listener;

    private ErrorReporting() {
    }
}

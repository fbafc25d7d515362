// Stand-in for the error-reporting library's listener (outside code, not served): what the app's
// AppBase.ErrorLogger implements.
package error.reporting;

public interface ErrorListener {
    void onError(String tag, Exception throwable);
}

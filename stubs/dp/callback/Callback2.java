// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the callback of its requests.
package dp.callback;

public interface Callback2 {

    void onSuccess(Object data);

    void onError(int code, String message, Object data);
}

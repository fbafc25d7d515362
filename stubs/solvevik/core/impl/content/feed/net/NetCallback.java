// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the callback of its feed
// requests.
package solvevik.core.impl.content.feed.net;

public interface NetCallback {

    void onResponse(Object data);

    void onError(int code, String message, Object data);
}

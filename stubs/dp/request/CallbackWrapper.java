// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): hands a request's answer to
// its callback.
package dp.request;

import dp.callback.Callback2;

public class CallbackWrapper {

    public final Callback2 callback;

    public CallbackWrapper(Callback2 callback) {
        this.callback = callback;
    }
}

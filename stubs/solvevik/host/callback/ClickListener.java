// Stand-in for the DP content SDK's click callback (the SDK is not rebuilt): what a tap hands on.
package solvevik.host.callback;

public interface ClickListener {

    void onDataReceived(ClickData data);

    class ClickData {
        public String text;
    }
}

// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the type of a native
// content item, with its image and the listener that a native-data load answers.
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPNativeData {

    interface Image {
        int getHeight();

        int getWidth();

        String getUri();

        String getUrl();
    }

    interface DPNativeDataListener {
        void onDPNativeDataLoad(List<IDPNativeData> list);

        void onDPError(int code, String message);
    }
}

// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): an ad of its news pages and the
// listener of its show and clicks.
package app.dp.sdk.internal.core.ad;

import android.view.View;

public interface AdItem {

    interface InteractionListener {
        void onAdShow(AdItem ad);

        void onAdClicked(View view, AdItem ad);

        void onCreativeClicked(View view, AdItem ad);
    }
}

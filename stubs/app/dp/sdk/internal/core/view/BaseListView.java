// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): a list view whose item types a subclass
// gives.
package app.dp.sdk.internal.core.view;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

import app.dp.sdk.internal.core.adapter.BaseAdapterItem;

public abstract class BaseListView extends FrameLayout {

    public BaseListView(Context context) {
        super(context);
    }

    public abstract List<BaseAdapterItem> createItems();
}

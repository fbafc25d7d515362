/*
 * Abstract base for the loading layout binding, exposing the ad FrameLayout and the loading
 * FrameLayout that AdEventHandler hides for role ordinal 3.
 */
package app.ad.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class AdLoadingBaseBinding extends ViewDataBinding {
    public final FrameLayout mAdLayout;
    public final FrameLayout mLoadingLayout;

    public AdLoadingBaseBinding(Object obj, View view, int i11, FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar progressBar) {
        super(obj, view, i11);
        this.mAdLayout = adLayout;
        this.mLoadingLayout = loadingLayout;
    }

}

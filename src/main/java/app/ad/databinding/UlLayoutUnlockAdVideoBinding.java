/*
 * Wraps the inflated unlock ad page and looks up its content area, ad frame and close button once,
 * so callers use them as fields; inflate builds the view and its binding in one step.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.view.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.ul_layout_unlock_ad_video, the plaque ad page: its content area, the ad's
 * frame and the close button. No variables.
 */
public class UlLayoutUnlockAdVideoBinding extends NoVariableBinding {
    public final View layoutContent;
    public final FrameLayout flAd;
    public final View ivClose;

    public UlLayoutUnlockAdVideoBinding(View root) {
        // No binding component is passed; each view is found by id under root.
        super(null, root, 0);
        layoutContent = root.findViewById(R.id.ul_unlock_ad_content);
        flAd = root.findViewById(R.id.ul_unlock_ad_frame);
        ivClose = root.findViewById(R.id.ul_unlock_ad_close);
    }

    /**
     * With attachToParent true, the inflater returns parent, not the layout root.
     */
    public static UlLayoutUnlockAdVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UlLayoutUnlockAdVideoBinding(inflater.inflate(R.layout.ul_layout_unlock_ad_video, parent, attachToParent));
    }
}

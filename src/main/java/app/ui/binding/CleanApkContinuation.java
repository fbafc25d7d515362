/*
 * Finds the waterfall ad style's four views once and keeps them as final fields; inflate builds
 * the layout and the binding together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.camera_ad_waterfall_style, the waterfall native ad style (WaterfallAdStyle). */
public class CleanApkContinuation extends NoVariableBinding {
    public final TextView headline;
    public final FrameLayout mediaContainer;
    public final TextView callToAction;
    public final View clickArea;

    public CleanApkContinuation(View root) {
        // The null component goes to the Object-typed constructor; zero local fields means nothing
        // is observed.
        super((Object) null, root, 0);
        // A lookup for an id the layout lacks leaves that field null.
        headline = root.findViewById(R.id.camera_ad_waterfall_headline);
        mediaContainer = root.findViewById(R.id.camera_ad_waterfall_media);
        callToAction = root.findViewById(R.id.camera_ad_waterfall_call_to_action);
        clickArea = root.findViewById(R.id.camera_ad_waterfall_click);
    }

    public static CleanApkContinuation inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the card's root is returned for the caller to add.
        return new CleanApkContinuation(inflater.inflate(R.layout.camera_ad_waterfall_style, parent, attachToParent));
    }
}

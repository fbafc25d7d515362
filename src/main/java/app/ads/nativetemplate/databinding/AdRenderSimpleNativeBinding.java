/*
 * Wraps the simple native ad layout and resolves its views by id once, in the constructor, so
 * ad-rendering code reaches them through final fields. inflate() builds the layout and wraps it.
 */
package app.ads.nativetemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.ad_render_simple_native, the simple native ad template. */
public class AdRenderSimpleNativeBinding extends NoVariableBinding {
    public final TextView headlineView;
    public final ImageView imageView;
    public final TextView callToActionView;
    public final FrameLayout mediaView;
    public final View clickView;

    public AdRenderSimpleNativeBinding(View root) {
        super((Object) null, root, 0);
        // findViewById yields null for an id the layout does not contain, so these fields may be
        // null.
        headlineView = root.findViewById(R.id.ad_render_simple_native_headline);
        imageView = root.findViewById(R.id.ad_render_simple_native_image);
        callToActionView = root.findViewById(R.id.ad_render_simple_native_action);
        mediaView = root.findViewById(R.id.ad_render_simple_native_media);
        clickView = root.findViewById(R.id.ad_render_simple_native_click);
    }

    public static AdRenderSimpleNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflater returns parent, and the lookups then run from
        // parent rather than from the layout root.
        return new AdRenderSimpleNativeBinding(inflater.inflate(R.layout.ad_render_simple_native, parent, attachToParent));
    }
}

/*
 * Wraps the full-screen native ad layout and finds its views by id once, in the constructor, so
 * ad-rendering code fills them through final fields. inflate() builds the layout and wraps it.
 */
package app.ads.nativetemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.ad_render_full_native, the full-screen native ad template. */
public class AdRenderFullNativeBinding extends NoVariableBinding {
    public final ImageView iconView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final ImageView imageView;
    public final FrameLayout mediaView;
    public final LottieAnimationView lottieView;
    public final View clickView;

    public AdRenderFullNativeBinding(View root) {
        super((Object) null, root, 0);
        // findViewById gives null for an id the layout lacks, so any of these fields can be null.
        iconView = root.findViewById(R.id.ad_render_full_native_icon);
        headlineView = root.findViewById(R.id.ad_render_full_native_headline);
        bodyView = root.findViewById(R.id.ad_render_full_native_body);
        imageView = root.findViewById(R.id.ad_render_full_native_image);
        mediaView = root.findViewById(R.id.ad_render_full_native_media);
        lottieView = root.findViewById(R.id.ad_render_full_native_lottie);
        clickView = root.findViewById(R.id.ad_render_full_native_click);
    }

    public static AdRenderFullNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent instead of the layout's root, so
        // the ids are then looked up from parent.
        return new AdRenderFullNativeBinding(inflater.inflate(R.layout.ad_render_full_native, parent, attachToParent));
    }
}

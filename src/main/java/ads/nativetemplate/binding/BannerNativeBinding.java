/*
 * Finds the five views of the banner native template once, in the constructor, and exposes them as
 * final fields; inflate builds the layout and passes its result to that constructor.
 */
package ads.nativetemplate.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.ad_render_banner_native, the banner native ad template. */
public class BannerNativeBinding extends NoVariableBinding {
    public final ImageView imageView;
    public final TextView bodyView;
    public final TextView headlineView;
    public final FrameLayout mediaView;
    public final View clickView;

    /**
     * findViewById searches root's whole tree; an id missing there leaves that field null, and a
     * view of another type throws ClassCastException here.
     */
    public BannerNativeBinding(View root) {
        super((Object) null, root, 0);
        imageView = root.findViewById(R.id.ad_render_banner_native_image);
        bodyView = root.findViewById(R.id.ad_render_banner_native_body);
        headlineView = root.findViewById(R.id.ad_render_banner_native_headline);
        mediaView = root.findViewById(R.id.ad_render_banner_native_media);
        clickView = root.findViewById(R.id.ad_render_banner_native_click);
    }

    /**
     * With attachToParent true, LayoutInflater.inflate returns parent, not the template root, so
     * the lookups run over parent's tree.
     */
    public static BannerNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BannerNativeBinding(inflater.inflate(R.layout.ad_render_banner_native, parent, attachToParent));
    }
}

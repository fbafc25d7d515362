/*
 * Keeps the icon, image, headline and click views of the tip template, each looked up once when
 * the binding is built from an inflated root.
 */
package ads.nativetemplate.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.ad_render_tip_native, the tip native ad template. */
public class TipNativeBinding extends NoVariableBinding {
    public final ImageView iconView;
    public final ImageView imageView;
    public final TextView headlineView;
    public final View clickView;

    /**
     * Lookups go through root's whole subtree; a missing id yields a null field rather than an
     * error.
     */
    public TipNativeBinding(View root) {
        super((Object) null, root, 0);
        iconView = root.findViewById(R.id.ad_render_tip_native_icon);
        imageView = root.findViewById(R.id.ad_render_tip_native_image);
        headlineView = root.findViewById(R.id.ad_render_tip_native_headline);
        clickView = root.findViewById(R.id.ad_render_tip_native_click);
    }

    /**
     * Passing attachToParent true adds the template to parent, and inflate then returns parent
     * itself as the root handed to the constructor.
     */
    public static TipNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TipNativeBinding(inflater.inflate(R.layout.ad_render_tip_native, parent, attachToParent));
    }
}

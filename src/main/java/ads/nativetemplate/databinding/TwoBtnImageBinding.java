/*
 * Collects the seven views of the two-button image template once, in the constructor, as final
 * fields; inflate wraps whatever view LayoutInflater returns.
 */
package ads.nativetemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.ad__tmpl_two_btn_image, the ad template with an image and two buttons. */
public class TwoBtnImageBinding extends NoVariableBinding {
    public final View clickView;
    public final ImageView imageView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final TextView callToActionView;
    public final FrameLayout mediaView;
    public final TextView clickButton;

    /**
     * With attachToParent true the root is parent, so if parent already holds another copy of this
     * template, a lookup may return that copy's view; a missing id leaves null.
     */
    public TwoBtnImageBinding(View root) {
        super((Object) null, root, 0);
        clickView = root.findViewById(R.id.tmpl_two_btn_image_click);
        imageView = root.findViewById(R.id.tmpl_two_btn_image_image);
        headlineView = root.findViewById(R.id.tmpl_two_btn_image_headline);
        bodyView = root.findViewById(R.id.tmpl_two_btn_image_body);
        callToActionView = root.findViewById(R.id.tmpl_two_btn_image_action);
        mediaView = root.findViewById(R.id.tmpl_two_btn_image_media);
        // Assigned as a TextView, so a view under this id that is not a TextView makes
        // construction fail with ClassCastException.
        clickButton = root.findViewById(R.id.tmpl_two_btn_image_button);
    }

    public static TwoBtnImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TwoBtnImageBinding(inflater.inflate(R.layout.ad__tmpl_two_btn_image, parent, attachToParent));
    }
}

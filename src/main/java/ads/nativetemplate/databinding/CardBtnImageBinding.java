/*
 * Gives the card template's click area, image, headline, action text and media frame as final
 * fields, found in the constructor from a root that inflate usually supplies.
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

/** Binding of R.layout.ad__tmpl_card_btn_image, the card ad template with an image and one button. */
public class CardBtnImageBinding extends NoVariableBinding {
    public final View clickView;
    public final ImageView imageView;
    public final TextView headlineView;
    public final TextView callToActionView;
    public final FrameLayout mediaView;

    /**
     * findViewById's generic result is cast to each field's type, so a view of the wrong class
     * under one of these ids throws ClassCastException, while a missing id leaves null.
     */
    public CardBtnImageBinding(View root) {
        super((Object) null, root, 0);
        clickView = root.findViewById(R.id.tmpl_card_btn_image_click);
        imageView = root.findViewById(R.id.tmpl_card_btn_image_image);
        headlineView = root.findViewById(R.id.tmpl_card_btn_image_headline);
        callToActionView = root.findViewById(R.id.tmpl_card_btn_image_action);
        mediaView = root.findViewById(R.id.tmpl_card_btn_image_media);
    }

    /**
     * When attachToParent is true the root passed on is parent, so each id is looked up across
     * parent's views.
     */
    public static CardBtnImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CardBtnImageBinding(inflater.inflate(R.layout.ad__tmpl_card_btn_image, parent, attachToParent));
    }
}

/*
 * Looks up the second ad style's six views once at construction and keeps them as final fields;
 * inflate builds the view and the binding in one step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.camera_ad_style2, the camera screens' second native ad style. */
public class CameraAdStyle2Binding extends NoVariableBinding {
    public final ImageView imgIcon;
    public final TextView tvTitle;
    public final TextView tvBody;
    public final FrameLayout flContentMedia;
    public final TextView tvCallToAction;
    public final View adButton;

    public CameraAdStyle2Binding(View root) {
        // The cast selects the NoVariableBinding constructor whose first parameter is Object for
        // the null component; zero local fields means nothing is observed.
        super((Object) null, root, 0);
        // Each lookup runs once, so a field whose id is absent from the layout stays null for the
        // binding's life.
        imgIcon = root.findViewById(R.id.camera_ad_style2_icon);
        tvTitle = root.findViewById(R.id.camera_ad_style2_title);
        tvBody = root.findViewById(R.id.camera_ad_style2_body);
        flContentMedia = root.findViewById(R.id.camera_ad_style2_media);
        tvCallToAction = root.findViewById(R.id.camera_ad_style2_call_to_action);
        adButton = root.findViewById(R.id.camera_ad_style2_button);
    }

    public static CameraAdStyle2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Without attaching, the layout's root is returned for the caller to add.
        return new CameraAdStyle2Binding(inflater.inflate(R.layout.camera_ad_style2, parent, attachToParent));
    }
}

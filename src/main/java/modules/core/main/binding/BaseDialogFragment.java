/*
 * Looks up the views of a native ad card once, in the constructor, and keeps them as final fields
 * for the code that fills and shows the ad.
 */
package modules.core.main.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ads.core.databinding.RootBinding;
import app.lock.core.R;

/**
 * Binding of R.layout.es_content_ad_view as app.databinding.AppDataBinderMapper names it
 * (app.lock.core.databinding.EsContentAdViewBinding): the help lock screen's native ad card.
 */
public class BaseDialogFragment extends RootBinding {
    public final View cardAdOverlayContainer;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final TextView headlineText;
    public final TextView bodyText;
    public final TextView callToAction;
    public final ViewGroup mediaContainer;
    public final View clickView;

    public BaseDialogFragment(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root itself serves as the overlay container, so it needs no lookup.
        cardAdOverlayContainer = root;
        // Each findViewById searches the root's subtree and yields null when the layout has no
        // view with that id; that field then stays null.
        imageView = root.findViewById(R.id.help_ad_icon);
        imageView2 = root.findViewById(R.id.help_ad_image);
        headlineText = root.findViewById(R.id.help_ad_headline);
        bodyText = root.findViewById(R.id.help_ad_body);
        callToAction = root.findViewById(R.id.help_ad_action);
        mediaContainer = root.findViewById(R.id.help_ad_media);
        clickView = root.findViewById(R.id.help_ad_click);
    }
}

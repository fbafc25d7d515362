package app.news.databinding.impl;

import android.view.View;
import app.binding.NoVariableBinding;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.news.R;

/**
 * Binding of R.layout.news_ad_tmpl_media_simple, the news ad template: headline, media, image
 * and the call to action with its click area. No variables.
 */
public class NewsAdBinding extends NoVariableBinding {
    public final TextView adHeadline;
    public final ViewGroup adMediaContainer;
    public final ImageView adImage;
    public final View adClickView;
    public final TextView adCallToAction;

    public NewsAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adHeadline = root.findViewById(R.id.news_ad_headline);
        adMediaContainer = root.findViewById(R.id.news_ad_media);
        adImage = root.findViewById(R.id.news_ad_image);
        adClickView = root.findViewById(R.id.news_ad_click);
        adCallToAction = root.findViewById(R.id.news_ad_cta);
    }
}

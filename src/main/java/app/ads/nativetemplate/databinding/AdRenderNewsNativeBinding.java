/*
 * Wraps the news feed's native ad layout and finds its views by id once, in the constructor, so
 * ad-rendering code fills them through final fields. inflate() builds the layout and wraps it.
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

/** Binding of R.layout.ad_render_news_native, the news feed's native ad template. */
public class AdRenderNewsNativeBinding extends NoVariableBinding {
    public final TextView headlineView;
    public final ImageView imageView;
    public final TextView bodyView;
    public final FrameLayout mediaView;
    public final View clickView;

    public AdRenderNewsNativeBinding(View root) {
        super((Object) null, root, 0);
        // An id absent from the inflated layout leaves its field null.
        headlineView = root.findViewById(R.id.ad_render_news_native_headline);
        imageView = root.findViewById(R.id.ad_render_news_native_image);
        bodyView = root.findViewById(R.id.ad_render_news_native_body);
        mediaView = root.findViewById(R.id.ad_render_news_native_media);
        clickView = root.findViewById(R.id.ad_render_news_native_click);
    }

    public static AdRenderNewsNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns parent, so the lookups start from parent
        // rather than from the layout root.
        return new AdRenderNewsNativeBinding(inflater.inflate(R.layout.ad_render_news_native, parent, attachToParent));
    }
}

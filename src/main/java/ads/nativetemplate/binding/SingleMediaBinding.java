/*
 * Holds the image, media frame and click view of the single-media template, found once when the
 * binding is constructed.
 */
package ads.nativetemplate.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.ad_render_single_media_native, the single-media native ad template. */
public class SingleMediaBinding extends NoVariableBinding {
    public final ImageView imageView;
    public final FrameLayout mediaView;
    public final View clickView;

    /**
     * Each field is null if root's tree lacks that id, and a type mismatch throws
     * ClassCastException during construction.
     */
    public SingleMediaBinding(View root) {
        super((Object) null, root, 0);
        imageView = root.findViewById(R.id.ad_render_single_media_image);
        mediaView = root.findViewById(R.id.ad_render_single_media_media);
        clickView = root.findViewById(R.id.ad_render_single_media_click);
    }

    /**
     * With a non-null parent and false, parent only supplies the root's layout params; the view is
     * not added to it.
     */
    public static SingleMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SingleMediaBinding(inflater.inflate(R.layout.ad_render_single_media_native, parent, attachToParent));
    }
}

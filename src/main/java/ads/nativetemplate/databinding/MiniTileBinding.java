/*
 * Looks up the five views of the small tile template, including its icon and action text, once per
 * root and keeps them as final fields.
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

/** Binding of R.layout.ad__tmpl_mini_tile, the small tile ad template. */
public class MiniTileBinding extends NoVariableBinding {
    public final View clickView;
    public final ImageView iconView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final TextView callToActionView;

    /**
     * Each lookup searches root's subtree; an id absent there leaves its field null.
     */
    public MiniTileBinding(View root) {
        super((Object) null, root, 0);
        clickView = root.findViewById(R.id.tmpl_mini_tile_click);
        iconView = root.findViewById(R.id.tmpl_mini_tile_icon);
        headlineView = root.findViewById(R.id.tmpl_mini_tile_headline);
        bodyView = root.findViewById(R.id.tmpl_mini_tile_body);
        callToActionView = root.findViewById(R.id.tmpl_mini_tile_action);
    }

    /**
     * With a non-null parent and attachToParent false, parent only supplies layout params and the
     * tile stays detached.
     */
    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MiniTileBinding(inflater.inflate(R.layout.ad__tmpl_mini_tile, parent, attachToParent));
    }
}

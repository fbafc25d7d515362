package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.cleanup.databinding3.R;

/**
 * Binding of R.layout.drarerio_activity_preview, the photo preview: the pager, the close button
 * and the index over it, the size and the restore and delete buttons under it. The screen reads
 * the views under the names below; ViewPagerBinding's fields hold the same views. No variables.
 */
public class ActivityPreviewBinding extends ViewPagerBinding {

    public final ImageView closeButton;
    public final TextView indexText;
    public final TextView infoText;
    public final TextView previewButton;
    public final TextView actionButton;

    public ActivityPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (RelativeLayout) root,
                (LinearLayout) root.findViewById(R.id.preview_bar),
                (TextView) root.findViewById(R.id.preview_index),
                (TextView) root.findViewById(R.id.preview_info),
                (TextView) root.findViewById(R.id.preview_restore),
                (TextView) root.findViewById(R.id.preview_delete),
                (ViewPager2) root.findViewById(R.id.preview_pager));
        closeButton = root.findViewById(R.id.preview_close);
        indexText = titleText;
        infoText = subtitleText;
        previewButton = tabText;
        actionButton = actionText;
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

/**
 * Binding of R.layout.cleanup_item_media_catogry, an age group's header in the media lists: its
 * open/closed arrow, its title and the row that opens or closes it. No variables.
 */
public class MediaCategoryBinding extends ItemFooterBinding {

    public MediaCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.media_category_arrow),
                (TextView) root.findViewById(R.id.media_category_title),
                (RelativeLayout) root);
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

/*
 * Binds a cleanup option row with no variables: four views, found by their title, subtitle, icon
 * and count ids, go to ItemAlbumBinding in that order, and every binding hook is empty.
 */
package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.ui.binding2.ItemAlbumBinding;

/** Binding of R.layout.cleanup_item_menu, one cleanup option (named so by CleanupDataBinderMapper): button, tag, icon, label and size. No variables. */
public class ItemMenuBinding extends ItemAlbumBinding {

    public ItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.cleanup_menu_title),
                root.findViewById(R.id.cleanup_menu_subtitle),
                root.findViewById(R.id.cleanup_menu_icon),
                root.findViewById(R.id.cleanup_menu_count));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work, which holds because setVariable stores nothing and no field is
        // observed.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

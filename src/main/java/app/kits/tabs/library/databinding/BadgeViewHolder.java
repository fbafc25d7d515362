/*
 * Holds the tab item's four views, each looked up by id once at construction. The layout binds no
 * variables, so every binding hook either does nothing or reports false.
 */
package app.kits.tabs.library.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.kits.tabs.library.R;

/**
 * Binding of R.layout.kits_item_tab, a tab item: its icon, its title, a number badge and a dot
 * badge. The layout has no variables.
 */
public class BadgeViewHolder extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final TextView numberView;
    public final View dotView;

    public BadgeViewHolder(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0);
        // findViewById gives null when the id is absent from the inflated root, and the field then
        // stays null.
        imageView = root.findViewById(R.id.kits_tab_icon);
        textView = root.findViewById(R.id.kits_tab_text);
        numberView = root.findViewById(R.id.kits_tab_number);
        dotView = root.findViewById(R.id.kits_tab_dot);
        root.setTag(null);
        // setRootTag records this binding on the root so the view can be mapped back to it. The
        // tag is cleared just before.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that no variable with this id exists in the layout.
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

/*
 * Binds the one-image row by passing the title, image and subtitle, with the root cast to
 * ConstraintLayout, to ItemHeaderBinding. The layout has no variables, so every data-binding hook
 * is overridden to do nothing.
 */
package app.news.databinding.impl;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.R;

/** Binding of R.layout.news_item_news_image, the news feed's row with one image: title, image and subtitle. No variables. */
public class ItemNewsImageBinding extends ItemHeaderBinding {

    public ItemNewsImageBinding(DataBindingComponent bindingComponent, View root) {
        // The root must be a ConstraintLayout, or construction throws.
        super(bindingComponent, root, 0, root.findViewById(R.id.news_item_title), root.findViewById(R.id.news_item_image1),
                root.findViewById(R.id.news_item_subtitle), (ConstraintLayout) root);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so there is never pending work for executeBindings.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }
}

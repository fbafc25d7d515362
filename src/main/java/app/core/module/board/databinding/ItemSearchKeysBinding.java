/*
 * Hand-written data binding for a search hot-word row with one value, item. setItem and
 * invalidateAll mark the binding dirty and request a rebind. The data-binding framework then calls
 * executeBindings, which copies the item's keyword into the text view and clears the flag.
 */
package app.core.module.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quavilor.feature.board.R;
import app.search.result.HotwordItem;

/** Binding of R.layout.quavilor__item_search_keys, one hot word of the search: its {@code item} shows its keyword. */
public class ItemSearchKeysBinding extends ViewDataBinding {
    public final TextView keywordText;
    private HotwordItem item;
    /**
     * Starts as true, so the first binding pass runs even when no item has been set, and the text
     * then shows empty.
     */
    private boolean dirty = true;

    public ItemSearchKeysBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        keywordText = root.findViewById(R.id.search_key_text);
    }

    public static ItemSearchKeysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemSearchKeysBinding(null, inflater.inflate(R.layout.quavilor__item_search_keys, parent, attachToParent));
    }

    public HotwordItem getItem() {
        return item;
    }

    public void setItem(HotwordItem item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null item sets null text, which a TextView shows as empty.
        keywordText.setText(item == null ? null : item.getKeyword());
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable ids are handled, so item can be set only through setItem.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

/*
 * Abstract data-binding base for an item layout; the constructor passes its first three arguments
 * to ViewDataBinding and does not use adPic.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    public ItemBindingBase(Object obj, View root, int localFieldCount, ImageView adPic) {
        super(obj, root, localFieldCount);
    }
}

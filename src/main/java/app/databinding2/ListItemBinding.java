/*
 * Abstract data-binding base for a list layout that exposes one RecyclerView; PhotoListBinding
 * extends it and passes the mapped RecyclerView up into the final field.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListItemBinding(Object obj, View view, int fieldCount, RecyclerView recyclerView) {
        super(obj, view, fieldCount);
        this.recyclerView = recyclerView;
    }
}

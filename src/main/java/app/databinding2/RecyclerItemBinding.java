/*
 * Abstract binding base for a layout that exposes one RecyclerView. Its static inflate builds the
 * concrete ModelPictureListBinding directly, without going through a binding mapper.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerItemBinding(Object obj, View view, int fieldCount, RecyclerView recyclerView) {
        super(obj, view, fieldCount);
        this.recyclerView = recyclerView;
    }

    /** The model-picture list, bound by hand: the layout's data binding mapper is not built. */
    public static RecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes a null DataBindingComponent, so no custom binding adapters are supplied; parent
        // and attachToParent go straight to LayoutInflater.inflate.
        return new ModelPictureListBinding(null, inflater.inflate(app.cleaner.R.layout.photo_model_picture_list, parent, attachToParent));
    }
}

package app.binding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Base of the hand-written module mappers: a table of layouts, each with the tag that its root
 * carries ("layout/<name>_0") and the binding that binds it.
 */
public abstract class LayoutTableMapper extends DataBinderMapper {

    /** Makes a layout's binding over its root view. */
    public interface BindingFactory {
        ViewDataBinding create(DataBindingComponent bindingComponent, View root);
    }

    private final SparseArray<BindingFactory> bindings = new SparseArray<>();
    private final HashMap<String, Integer> layoutIds = new HashMap<>();

    /** Adds a layout to the table: its id, its resource name and its binding. */
    protected final void layout(int layoutId, String name, BindingFactory binding) {
        bindings.put(layoutId, binding);
        layoutIds.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        BindingFactory binding = bindings.get(layoutId);
        return binding == null ? null : binding.create(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = layoutIds.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

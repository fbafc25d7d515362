package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of FileListBinding: the file list. The views' parameters are named after their ids; the layout has no variables. */
public abstract class FileListBindingBase extends ViewDataBinding {
    protected FileListBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView fileRv) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

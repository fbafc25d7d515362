package base.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The base of the ad layouts' bindings (app.ad.binding.ContentBinding): no variables. */
public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

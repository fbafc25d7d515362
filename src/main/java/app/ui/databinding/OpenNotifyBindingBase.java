package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of OpenNotifyBinding: the prompt to open notification access, its picture, text and button. The views' parameters are named after their ids; the layout has no variables. */
public abstract class OpenNotifyBindingBase extends ViewDataBinding {
    protected OpenNotifyBindingBase(Object bindingComponent, View root, int localFieldCount, TextView openNotifyBt, ImageView scenesImageview7, TextView scenesTextview6) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

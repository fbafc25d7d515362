package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of NotifyFinishBinding: the notification clean's finish icon and text. The views' parameters are named after their ids; the layout has no variables. */
public abstract class NotifyFinishBindingBase extends ViewDataBinding {
    protected NotifyFinishBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView notifyFinishIcon, TextView notifyFinishText) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

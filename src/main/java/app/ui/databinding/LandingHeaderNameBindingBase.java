package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Base of LandingHeaderNameBinding: a landing header with a name. The views' parameters are named after their ids; the layout has no variables. */
public abstract class LandingHeaderNameBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected LandingHeaderNameBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView landingHeaderNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

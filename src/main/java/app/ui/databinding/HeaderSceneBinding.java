package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Base of LandingHeaderCleanBinding: a landing header with image, name and description. The views' parameters are named after their ids; the layout has no variables. */
public abstract class HeaderSceneBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected HeaderSceneBinding(Object bindingComponent, View root, int localFieldCount, TextView landingHeaderDescTvClean, ImageView landingHeaderImage, TextView landingHeaderNameTvClean, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

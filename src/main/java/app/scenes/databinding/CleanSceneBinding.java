package app.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import app.R;

/** Binding of R.layout.scenes_fragment_landing_header_clean, the clean result header. No variables. */
public class CleanSceneBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;

    public CleanSceneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.scenes_header_title);
        subtitleView = root.findViewById(R.id.scenes_header_subtitle);

        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
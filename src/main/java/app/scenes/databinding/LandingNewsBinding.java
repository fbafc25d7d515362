package app.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of R.layout.scenes_fragment_landing_content_news, a result page's news area. No variables. */
public class LandingNewsBinding extends ViewDataBinding {

    public LandingNewsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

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
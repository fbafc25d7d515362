/*
 * Binds the consent dialog from a LinkTextFormatter. setViewModel stores it and marks the binding
 * dirty, and executeBindings copies the title and terms into the two texts once per dirty mark.
 * The list and buttons are only found here for the dialog to fill and wire. Only the dirty flag,
 * read and cleared under the binding's lock, triggers the copy, because the LiveData values are
 * read but never observed.
 */
package app.ui.spans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.spans.R;
import app.ui.spans.links.LinkTextFormatter;

/**
 * Binding of R.layout.open__layout_welcome1, the privacy consent dialog (app.ui.spans.legal.WelcomeDialog):
 * its title and terms, bound from the viewModel variable (the texts it holds when the bindings run),
 * the permission list and the two buttons. app.databinding3's mapper makes it as Welcome1Binding.
 */
public class WelcomeDialogBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvTerms;
    public final RecyclerView recyclerView;
    public final TextView btnAgree;
    public final TextView btnDisagree;
    private LinkTextFormatter mViewModel;
    /**
     * True from the start, so the first pass binds a view model set before it.
     */
    private boolean mDirty = true;

    public WelcomeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTitle = root.findViewById(R.id.welcome_title);
        tvTerms = root.findViewById(R.id.welcome_terms);
        recyclerView = root.findViewById(R.id.welcome_permissions);
        btnAgree = root.findViewById(R.id.welcome_agree);
        btnDisagree = root.findViewById(R.id.welcome_disagree);
        root.setTag(null);
        setRootTag(root);
    }

    public static WelcomeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WelcomeDialogBinding(null, inflater.inflate(R.layout.open__layout_welcome1, parent, attachToParent));
    }

    public LinkTextFormatter getViewModel() {
        return mViewModel;
    }

    public void setViewModel(LinkTextFormatter viewModel) {
        mViewModel = viewModel;
        // invalidateAll also calls requestRebind, which schedules executePendingBindings instead
        // of running it now.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is refused, so the view model can only be given through setViewModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        // Clearing the flag under the same lock that invalidateAll takes means a mark arriving
        // after this point survives for the next pass.
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        // A null view model clears the flag without touching the texts, which keep their last
        // values.
        if (dirty && mViewModel != null) {
            // getValue() reads the LiveData's current value, which may be null; a later change to
            // it shows only after another invalidateAll.
            tvTitle.setText(mViewModel.getTitle().getValue());
            tvTerms.setText(mViewModel.getTermsText().getValue());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_fragment_document_sort_clean as app.cleanup.databinding.CleanupDataBinderMapper names it: the sorted documents page's binding, DocumentPickerBinding. */
public class DialogNewUserRecommandBinding extends app.ui.binding2.DocumentPickerBinding {

    public DialogNewUserRecommandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

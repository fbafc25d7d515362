package app.cleanup.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.cleanup_fragment_document_clean as app.cleanup.databinding.CleanupDataBinderMapper names it: the documents page's binding, DocumentsBinding. */
public class FragmentDocumentCleanBinding extends app.clean.cleanup.databinding.DocumentsBinding {

    public FragmentDocumentCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.cleanup_fragment_tencent_clean, the WeChat/QQ clean page
 * (app.clean.fragment.TxCleanFragment): the header's, junk list's and recommendations' containers,
 * the progress and the result views. No variables.
 */
public class CleanFragmentBinding extends NoVariableBinding {
    public final ViewGroup headerContainer;
    public final ViewGroup junkContainer;
    public final ViewGroup recommendContainer;
    public final View progressView;
    public final View resultView;

    public CleanFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        headerContainer = root.findViewById(R.id.header_container);
        junkContainer = root.findViewById(R.id.junk_container);
        recommendContainer = root.findViewById(R.id.recommend_container);
        progressView = root.findViewById(R.id.progress_view);
        resultView = root.findViewById(R.id.result_view);
    }
}

/*
 * Looks up the mine page's header views and menu list once, when the binding is built, and keeps
 * them in final fields for the page to use.
 */
package app.auth.signin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.mine_fragment_mine, the mine page: the sign-in header and the menu. */
public class MineHomeBinding extends NoVariableBinding {
    public final View headerLoginBtn;
    public final ImageView headerIv;
    public final TextView headerTv;
    public final RecyclerView recyclerView;

    public MineHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup gives null when the layout has no view with that id.
        headerLoginBtn = root.findViewById(R.id.header_login_btn);
        headerIv = root.findViewById(R.id.header_iv);
        headerTv = root.findViewById(R.id.header_tv);
        recyclerView = root.findViewById(R.id.recycler_view);
        root.setTag(null);
        setRootTag(root);
    }
}

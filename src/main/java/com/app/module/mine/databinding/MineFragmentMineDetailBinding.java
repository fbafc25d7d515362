/*
 * Looks up the profile page's list and sign-out button once, in the constructor, and ties the root
 * to this binding.
 */
package com.app.module.mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.mine_fragment_mine_detail, the profile page: its rows and the sign-out button. */
public class MineFragmentMineDetailBinding extends NoVariableBinding {
    public final RecyclerView recyclerView;
    public final View logoutButton;

    public MineFragmentMineDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerView = root.findViewById(R.id.mine_detail_list);
        logoutButton = root.findViewById(R.id.mine_detail_logout);
        // The plain tag is cleared before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}

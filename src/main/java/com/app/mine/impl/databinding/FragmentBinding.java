package com.app.mine.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;
import app.page.model.Attribute;

/** Binding of R.layout.mine_item_menu_detail, a row of the profile: label, value or avatar. */
public class FragmentBinding extends NoVariableBinding {
    public final View container;
    public final ImageView ivAvatar;
    public final TextView labelView;
    public final TextView valueView;

    public FragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root;
        ivAvatar = root.findViewById(R.id.mine_detail_avatar);
        labelView = root.findViewById(R.id.mine_detail_label);
        valueView = root.findViewById(R.id.mine_detail_value);
        root.setTag(null);
        setRootTag(root);
    }

    /** Shows the row's label, and its value unless it is the avatar's address. */
    public void setItem(Attribute item) {
        labelView.setText(item.getLabel());
        boolean avatar = item.getType() == 1;
        valueView.setText(avatar ? "" : item.getValue());
        ivAvatar.setVisibility(avatar ? View.VISIBLE : View.GONE);
    }
}

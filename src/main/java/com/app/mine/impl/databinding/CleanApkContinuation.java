package com.app.mine.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;
import app.page.model.Sentinel;

/** Binding of R.layout.mine_item_menu_apk, the mine page's APK row: its icon and extra icon. */
public class CleanApkContinuation extends NoVariableBinding {
    public final ImageView ivIcon;
    public final ImageView ivExtraIcon;

    public CleanApkContinuation(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivIcon = root.findViewById(R.id.mine_apk_icon);
        ivExtraIcon = root.findViewById(R.id.mine_apk_extra_icon);
        root.setTag(null);
        setRootTag(root);
    }

    /** The row has nothing of the item's to show beyond its icons (set by ApkMenuDelegate). */
    public void setItem(Sentinel item) {
    }
}

package com.example.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.ads.core.databinding.FragmentTabContainerBinding;
import common.module.open.R;

/**
 * The content tabs' container binding under the name TabContainerFragment imports it by: the
 * open_* mapper's {@link FragmentTabContainerBinding}. {@link #inflate} builds it directly, as the
 * mapper compares the root's tag with a hidden (empty) string and refuses the layout.
 */
public class OpenFragmentTabContainerBinding extends FragmentTabContainerBinding {

    public OpenFragmentTabContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static OpenFragmentTabContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.open_fragment_tab_container, parent, attachToParent);
        if (attachToParent) root = parent.getChildAt(parent.getChildCount() - 1);
        return new OpenFragmentTabContainerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}

/*
 * Finds the pop-up page's five views by id in its constructor and attaches the binding to the
 * root; the caller supplies the inflated root.
 */
package com.sample.app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.nf_fragment_scenes_pre_apk, the unused-APK pop-up's page
 * (app.scenes.fragment.ScenesFragment): title, subtitle, the APK list and the button. No variables.
 */
public class ScenesFragmentBinding extends NoVariableBinding {
    public final ViewGroup contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    /**
     * findViewById casts to the field's type, so a view of another class under this id throws
     * ClassCastException here.
     */
    public final Button confirmButton;

    /**
     * The component is typed as Object and handed to the base unchanged.
     */
    public ScenesFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        contentLayout = root.findViewById(R.id.pre_apk_content);
        titleText = root.findViewById(R.id.pre_apk_title);
        subtitleText = root.findViewById(R.id.pre_apk_subtitle);
        recyclerView = root.findViewById(R.id.pre_apk_list);
        confirmButton = root.findViewById(R.id.pre_apk_confirm);

        root.setTag(null);
        setRootTag(root);
    }
}

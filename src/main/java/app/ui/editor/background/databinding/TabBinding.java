package app.ui.editor.background.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.NoVariableBinding;

/** A tabbed screen's binding as its tab observer reads it: the pager of the tabs. No variables. */
public abstract class TabBinding extends NoVariableBinding {
    public final ViewPager2 viewPager;

    protected TabBinding(View root, ViewPager2 viewPager) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        this.viewPager = viewPager;
    }
}

/*
 * Abstract data-binding base for a pager screen: it keeps the menu button, content layout, tab
 * strip and ViewPager2 in final fields that the constructor sets once.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MainPagerBinding extends ViewDataBinding {
    public final AppCompatImageButton menuButton;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Subclasses must pass views in this parameter order; the TextView argument is accepted but
     * kept in no field, so that view is reachable only through the view tree.
     */
    public MainPagerBinding(Object obj, View view, int fieldCount, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, TextView textView, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, fieldCount);
        this.menuButton = appCompatImageButton;
        this.contentLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}

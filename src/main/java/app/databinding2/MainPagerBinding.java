package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ooOOOOo0.oo000ooo.O00O0O_2;

public abstract class MainPagerBinding extends O00O0O_2 {
    public final AppCompatImageButton menuButton;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public MainPagerBinding(Object obj, View view, int fieldCount, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, TextView textView, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, fieldCount);
        this.menuButton = appCompatImageButton;
        this.contentLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}

/*
 * Abstract holder for a paged screen: a ViewPager2 under a root RelativeLayout, with title,
 * subtitle, tab and action text views. A subclass resolves the views, and the constructor stores
 * them as public final fields for direct access.
 */
package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final ViewPager2 pager;
    public final TextView actionText;
    public final TextView subtitleText;
    public final TextView tabText;
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    /**
     * The four text arguments share a type, so a subclass that passes them in the wrong order
     * still compiles but puts, say, the tab text into the title field.
     */
    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , LinearLayout container
            , TextView titleText
            , TextView subtitleText
            , TextView tabText
            , TextView actionText
            , ViewPager2 pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabText = tabText;
        this.actionText = actionText;
        this.pager = pager;
    }
}

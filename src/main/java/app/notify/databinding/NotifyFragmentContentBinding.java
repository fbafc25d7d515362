/*
 * Looks up the notification cleaner's eight views under the root, once, in the constructor, and
 * keeps them as final fields. NoVariableBinding is given zero local fields.
 */
package app.notify.databinding;

import android.view.View;
import app.binding.NoVariableBinding;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.notify.R;
import app.ui.titlebar.TitleBarView;

/**
 * Binding of R.layout.notify_fragment_content, the notification cleaner: title bar, animation,
 * the list with its select-all row and clean button, and the empty view. No variables.
 */
public class NotifyFragmentContentBinding extends NoVariableBinding {
    public final TitleBarView titleBar;
    public final LottieAnimationView lottieView;
    public final View contentLayout;
    public final View selectAllLayout;
    public final ImageView selectAllIcon;
    public final RecyclerView recyclerView;
    /**
     * Typed as plain View, so any kind of view under that id works as the clean button.
     */
    public final View cleanButton;
    /**
     * A plain View, not a wrapper binding like the news lists' empty views.
     */
    public final View emptyLayout;

    public NotifyFragmentContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup yields null if the layout has no such id.
        titleBar = root.findViewById(R.id.notify_title_bar);
        lottieView = root.findViewById(R.id.notify_animation);
        contentLayout = root.findViewById(R.id.notify_content);
        selectAllLayout = root.findViewById(R.id.notify_select_all);
        selectAllIcon = root.findViewById(R.id.notify_select_all_icon);
        recyclerView = root.findViewById(R.id.notify_recycler_view);
        cleanButton = root.findViewById(R.id.notify_clean_button);
        emptyLayout = root.findViewById(R.id.notify_empty);
        // Clears any tag the inflated root carries before setRootTag is called.
        root.setTag(null);
        setRootTag(root);
    }
}

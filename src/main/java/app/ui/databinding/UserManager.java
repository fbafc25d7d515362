package app.ui.databinding;

import android.view.View;
import app.binding.NoVariableBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.R;

/**
 * Binding of R.layout.layout_new_title_bar, the title bar of the tool screens (TitleBarView): its
 * background, back and more buttons and title. The layout has no variables.
 */
public class UserManager extends NoVariableBinding {
    public final View titleBarBackground;
    public final ImageView backIcon;
    public final ImageView moreIcon;
    public final TextView titleText;

    public UserManager(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBarBackground = root.findViewById(R.id.title_bar_background);
        backIcon = root.findViewById(R.id.title_bar_back);
        moreIcon = root.findViewById(R.id.title_bar_more);
        titleText = root.findViewById(R.id.title_bar_title);
        root.setTag(null);
        setRootTag(root);
    }
}

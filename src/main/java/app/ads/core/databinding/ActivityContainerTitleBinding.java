package app.ads.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import common.module.open.R;

/**
 * Binding of R.layout.open_activity_container_title (app.container2.ContainerTitleActivity): the
 * title bar it includes and the container of the shown fragment.
 */
public class ActivityContainerTitleBinding extends RootBinding {
    public final IncludeHeaderBinding appBar;
    public final FrameLayout container;

    public ActivityContainerTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        View header = root.findViewById(R.id.app_bar);
        appBar = new IncludeHeaderBinding(bindingComponent, header);
        container = root.findViewById(R.id.container);
    }
}

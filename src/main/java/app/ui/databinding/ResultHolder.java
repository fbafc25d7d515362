/*
 * Binds the app-switch page: the constructor finds the title bar and the list by id. The static
 * inflate method builds the layout through DataBindingUtil, whose mapper makes the binding object.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import app.binding.NoVariableBinding;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.R;
import app.ui.titlebar.TitleBarView;

/**
 * Binding of R.layout.notify_fragment_app, the notification cleaner's app switches: title bar and
 * list. No variables.
 */
public class ResultHolder extends NoVariableBinding {
    public final TitleBarView titleBar;
    public final RecyclerView recyclerView;

    public ResultHolder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.notify_app_title_bar);
        recyclerView = root.findViewById(R.id.notify_app_recycler_view);
        root.setTag(null);
        setRootTag(root);
    }

    public static ResultHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is taken as ResultHolder, so the binding the mapper builds for
        // R.layout.notify_fragment_app must be of this class. With attachToRoot true, the new view
        // is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.notify_fragment_app, root, attachToRoot);
    }
}

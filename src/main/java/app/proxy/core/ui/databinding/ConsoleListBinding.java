/*
 * Wraps one inflated console page. `inflate` builds the view from the layout with the default
 * binding component, and the constructor looks up the title and the list by id once.
 * ConsoleFragment then reaches the list as `wallpaperList`, and `setTitle` writes into
 * `titleText`.
 */
package app.proxy.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.console_list, a page of the hidden console (app.props.console): its title and its rows. */
public class ConsoleListBinding extends NoVariableBinding {
    public final TextView titleText;
    public final RecyclerView wallpaperList;

    public ConsoleListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.console_title);
        // ConsoleFragment's default list is this view, so the layout must hold this id for
        // `initView` to set up the page's rows.
        wallpaperList = root.findViewById(R.id.console_list);
        setRootTag(root);
    }

    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new ConsoleListBinding(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.console_list, root, attachToRoot));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }
}

package app.news.databinding.impl;

import android.view.View;
import app.binding.NoVariableBinding;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import app.news.R;

/**
 * Binding of R.layout.news_activity_hot_input, the widget's search box: the input, its clear
 * button and the search button. No variables.
 */
public class ActivityHotInputBinding extends NoVariableBinding {
    public final EditText input;
    public final View clearButton;
    public final View searchButton;

    public ActivityHotInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        input = root.findViewById(R.id.news_hot_input);
        clearButton = root.findViewById(R.id.news_hot_input_clear);
        searchButton = root.findViewById(R.id.news_hot_input_search);
    }
}

package app.news.databinding.impl;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;

/** Binding of R.layout.news_ad_tmpl_model, the news feed's model ad template: its root, which the ad's view goes into. No variables. */
public class ModelAdBinding extends NoVariableBinding {
    public final ViewGroup clRoot;

    public ModelAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        clRoot = (ViewGroup) root;
    }
}

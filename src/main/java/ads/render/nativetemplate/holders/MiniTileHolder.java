package ads.render.nativetemplate.holders;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ads.nativetemplate.databinding.MiniTileBinding;

/** NativeTemplateProvider's binding of R.layout.ad__tmpl_mini_tile: the template's binding (MiniTileBinding), which its renderer inflates. */
public class MiniTileHolder extends MiniTileBinding {
    public MiniTileHolder(DataBindingComponent bindingComponent, View root) {
        super(root);
        setRootTag(root);
    }
}

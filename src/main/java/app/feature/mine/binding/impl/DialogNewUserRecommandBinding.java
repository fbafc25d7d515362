package app.feature.mine.binding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.mine_item_menu_apk as app.mine.binding.impl.MineDataBinderMapperImpl names it: the APK row's binding, CleanApkContinuation. */
public class DialogNewUserRecommandBinding extends com.app.mine.impl.databinding.CleanApkContinuation {

    public DialogNewUserRecommandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

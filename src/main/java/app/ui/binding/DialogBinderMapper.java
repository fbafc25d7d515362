package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Data binding mapper of the app.ui.dialog dialogs' layouts that they inflate through DataBindingUtil. */
public class DialogBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.change_bg_dialog_image_error) return new ChangeBgErrorBinding(bindingComponent, view);
        if (layoutId == R.layout.change_bg_dialog_tips) return new ChangeBgDialogTipsBinding(bindingComponent, view);
        if (layoutId == R.layout.change_bg_handle_image_ani_dialog) return new ChangeBgHandleImageAniDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.wallpaper_setting_with_btn_dialog) return new WallpaperSettingBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/change_bg_dialog_image_error_0".equals(tag)) return R.layout.change_bg_dialog_image_error;
        if ("layout/change_bg_dialog_tips_0".equals(tag)) return R.layout.change_bg_dialog_tips;
        if ("layout/change_bg_handle_image_ani_dialog_0".equals(tag)) return R.layout.change_bg_handle_image_ani_dialog;
        if ("layout/wallpaper_setting_with_btn_dialog_0".equals(tag)) return R.layout.wallpaper_setting_with_btn_dialog;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

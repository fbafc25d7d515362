package app.drarerio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.NewsImage3Binding;
import app.melsaro.databinding.AudioFragmentBinding;
import app.notify.databinding.NotifyFragmentContentBinding;
import app.ui.databinding.LandingHeaderBaseBindingImpl;
import app.ui.databinding.NotifyAdapterItemContentBinding;
import app.ui.databinding.NotifyCoverBinding;
import app.ui.databinding.PermissionDialogBinding;
import app.ui.databinding.ResultHolder;
import app.ui.databinding.ToolsBinding;
import app.ui.databinding.UserManager;

/**
 * Data binding mapper of the phone tools' layouts: the tools grid and its items, the tool
 * screens' title bar, the smart volume screen, the speaker-dust screen, the notification cleaner and the permission dialogs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.drarerio_fragment_tools) return new ToolsBinding(bindingComponent, view);
        if (layoutId == R.layout.drarerio_tools_item_menu) return new LandingHeaderBaseBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.layout_new_title_bar) return new UserManager(bindingComponent, view);
        if (layoutId == R.layout.audio_fragment) return new AudioFragmentBinding(bindingComponent, view);
        if (layoutId == R.layout.notify_fragment_content) return new NotifyFragmentContentBinding(bindingComponent, view);
        if (layoutId == R.layout.notify_adapter_item_content) return new NotifyAdapterItemContentBinding(bindingComponent, view);
        if (layoutId == R.layout.notify_fragment_app) return new ResultHolder(bindingComponent, view);
        if (layoutId == R.layout.notify_dialog_permission) return new NewsImage3Binding(bindingComponent, view);
        if (layoutId == R.layout.scenes_permission_dialog) return new PermissionDialogBinding(bindingComponent, view);
        if (layoutId == R.layout.dust_fragment) return new NotifyCoverBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/drarerio_fragment_tools_0".equals(tag)) return R.layout.drarerio_fragment_tools;
        if ("layout/drarerio_tools_item_menu_0".equals(tag)) return R.layout.drarerio_tools_item_menu;
        if ("layout/layout_new_title_bar_0".equals(tag)) return R.layout.layout_new_title_bar;
        if ("layout/audio_fragment_0".equals(tag)) return R.layout.audio_fragment;
        if ("layout/notify_fragment_content_0".equals(tag)) return R.layout.notify_fragment_content;
        if ("layout/notify_adapter_item_content_0".equals(tag)) return R.layout.notify_adapter_item_content;
        if ("layout/notify_fragment_app_0".equals(tag)) return R.layout.notify_fragment_app;
        if ("layout/notify_dialog_permission_0".equals(tag)) return R.layout.notify_dialog_permission;
        if ("layout/scenes_permission_dialog_0".equals(tag)) return R.layout.scenes_permission_dialog;
        if ("layout/dust_fragment_0".equals(tag)) return R.layout.dust_fragment;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

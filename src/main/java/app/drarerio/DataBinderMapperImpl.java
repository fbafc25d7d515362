/*
 * Registers ten layouts when constructed, each by its R id, its resource name and a constructor
 * reference that builds its binding class.
 */
package app.drarerio;

import app.binding.LayoutTableMapper;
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
public class DataBinderMapperImpl extends LayoutTableMapper {

    public DataBinderMapperImpl() {
        // The name string repeats the layout's resource name exactly, and ToolsBinding::new stands
        // in for the constructor, so the class must offer one that fits the factory type layout
        // expects.
        layout(R.layout.drarerio_fragment_tools, "drarerio_fragment_tools", ToolsBinding::new);
        layout(R.layout.drarerio_tools_item_menu, "drarerio_tools_item_menu", LandingHeaderBaseBindingImpl::new);
        layout(R.layout.layout_new_title_bar, "layout_new_title_bar", UserManager::new);
        layout(R.layout.audio_fragment, "audio_fragment", AudioFragmentBinding::new);
        layout(R.layout.notify_fragment_content, "notify_fragment_content", NotifyFragmentContentBinding::new);
        layout(R.layout.notify_adapter_item_content, "notify_adapter_item_content", NotifyAdapterItemContentBinding::new);
        layout(R.layout.notify_fragment_app, "notify_fragment_app", ResultHolder::new);
        // NewsImage3Binding's constructor takes a DataBindingComponent and the root view; each
        // other reference in the table needs a constructor of that same shape to compile.
        layout(R.layout.notify_dialog_permission, "notify_dialog_permission", NewsImage3Binding::new);
        layout(R.layout.scenes_permission_dialog, "scenes_permission_dialog", PermissionDialogBinding::new);
        // Binding class names need not follow the layout names: dust_fragment is bound by
        // NotifyCoverBinding, so this table, not the naming, decides which class wraps each
        // layout.
        layout(R.layout.dust_fragment, "dust_fragment", NotifyCoverBinding::new);
    }
}

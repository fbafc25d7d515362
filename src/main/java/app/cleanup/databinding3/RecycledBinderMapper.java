package app.cleanup.databinding3;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.databinding3.binding.ConfirmRemindBinding;
import app.cleanup.databinding3.binding.ItemRecycledBinding;
import app.cleanup.databinding3.databinding.FragmentRecycledBinding;
import drarerio.module.gallery.databinding.ActivityRecycledBinding;

/**
 * Data binding mapper of the recycle bin's layouts (CleanupDataBinderMapper names them too, but
 * its base and dependency mappers are in no file): the screen, its page, its item and the confirm
 * dialog.
 */
public class RecycledBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.drarerio_activity_recycled) return new ActivityRecycledBinding(bindingComponent, view);
        if (layoutId == R.layout.drarerio_fragment_recycled) return new FragmentRecycledBinding(bindingComponent, view);
        if (layoutId == R.layout.drarerio_item_recycled) return new ItemRecycledBinding(bindingComponent, view);
        if (layoutId == R.layout.drarerio_dialog_recycled_confirm) return new ConfirmRemindBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/drarerio_activity_recycled_0".equals(tag)) return R.layout.drarerio_activity_recycled;
        if ("layout/drarerio_fragment_recycled_0".equals(tag)) return R.layout.drarerio_fragment_recycled;
        if ("layout/drarerio_item_recycled_0".equals(tag)) return R.layout.drarerio_item_recycled;
        if ("layout/drarerio_dialog_recycled_confirm_0".equals(tag)) return R.layout.drarerio_dialog_recycled_confirm;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

package app.cleanup.ui.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.databinding.ButtonListBaseBindingImpl;

/** Data binding mapper of the junk detail list's layouts: the screen, a group and an item. */
public class JunkDetailBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.cleanup_fragment_junk_detail) return new ButtonListBaseBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.cleanup_item_junk_detail_parent) return new JunkDetailParentBinding(bindingComponent, view);
        if (layoutId == R.layout.cleanup_item_junk_detail_child) return new JunkDetailChildBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/cleanup_fragment_junk_detail_0".equals(tag)) return R.layout.cleanup_fragment_junk_detail;
        if ("layout/cleanup_item_junk_detail_parent_0".equals(tag)) return R.layout.cleanup_item_junk_detail_parent;
        if ("layout/cleanup_item_junk_detail_child_0".equals(tag)) return R.layout.cleanup_item_junk_detail_child;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

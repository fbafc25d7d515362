package app.kits.tabs.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.kits.tabs.library.databinding.BadgeViewHolder;

/**
 * Data binding mapper of the tab library's layouts: R.layout.kits_item_tab.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAB_ITEM_TAG = "layout/kits_item_tab_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.kits_item_tab) {
            return new BadgeViewHolder(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAB_ITEM_TAG.equals(tag) ? R.layout.kits_item_tab : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Data binding mapper of the open_* layouts that are built: R.layout.open_dialog_ad. */
public class OpenDataBinderMapper extends DataBinderMapper {
    private static final String DIALOG_AD_TAG = "layout/open_dialog_ad_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.open_dialog_ad) {
            return new OpenDialogAdBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return DIALOG_AD_TAG.equals(tag) ? R.layout.open_dialog_ad : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

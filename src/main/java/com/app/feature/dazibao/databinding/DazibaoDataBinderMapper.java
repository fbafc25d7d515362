package com.app.feature.dazibao.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.feature.dazibao.R;

/** Data binding mapper of the cutout container's layout: R.layout.quavilor_fragment_cutout. */
public class DazibaoDataBinderMapper extends DataBinderMapper {
    private static final String CUTOUT_TAG = "layout/quavilor_fragment_cutout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.quavilor_fragment_cutout) {
            return new DazibaoFragmentCutoutBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return CUTOUT_TAG.equals(tag) ? R.layout.quavilor_fragment_cutout : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

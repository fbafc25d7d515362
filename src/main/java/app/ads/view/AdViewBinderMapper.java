package app.ads.view;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.AdLoadingBinding;

/** Data binding mapper of the ad layouts that are built: R.layout.api_activity_ad. */
public class AdViewBinderMapper extends DataBinderMapper {
    private static final String ACTIVITY_AD_TAG = "layout/api_activity_ad_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.api_activity_ad) {
            return new AdLoadingBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return ACTIVITY_AD_TAG.equals(tag) ? R.layout.api_activity_ad : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

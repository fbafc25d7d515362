package app.ads.view;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.AdBannerBinding;
import app.ad.binding.AdContainerBinding;
import app.ad.binding.AdFullBinding;
import app.ad.binding.AdLoadingBinding;

/**
 * Data binding mapper of the ad layouts that are built: R.layout.api_activity_ad,
 * api_default_native, api_default_native_model and api_full_native, each by its root's tag.
 */
public class AdViewBinderMapper extends DataBinderMapper {
    private static final String ACTIVITY_AD_TAG = "layout/api_activity_ad_0";
    private static final String DEFAULT_NATIVE_TAG = "layout/api_default_native_0";
    private static final String DEFAULT_NATIVE_MODEL_TAG = "layout/api_default_native_model_0";
    private static final String FULL_NATIVE_TAG = "layout/api_full_native_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.api_activity_ad) {
            return new AdLoadingBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.api_default_native) {
            return new AdBannerBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.api_default_native_model) {
            return new AdContainerBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.api_full_native) {
            return new AdFullBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (ACTIVITY_AD_TAG.equals(tag)) {
            return R.layout.api_activity_ad;
        }
        if (DEFAULT_NATIVE_TAG.equals(tag)) {
            return R.layout.api_default_native;
        }
        if (DEFAULT_NATIVE_MODEL_TAG.equals(tag)) {
            return R.layout.api_default_native_model;
        }
        return FULL_NATIVE_TAG.equals(tag) ? R.layout.api_full_native : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

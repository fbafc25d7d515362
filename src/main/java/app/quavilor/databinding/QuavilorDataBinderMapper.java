package app.quavilor.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quavilor.R;

/** Data binding mapper of the video tab's layout: R.layout.quavilor_fragment_video_scale. */
public class QuavilorDataBinderMapper extends DataBinderMapper {
    private static final String VIDEO_SCALE_TAG = "layout/quavilor_fragment_video_scale_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.quavilor_fragment_video_scale) {
            return new VideoScaleBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return VIDEO_SCALE_TAG.equals(tag) ? R.layout.quavilor_fragment_video_scale : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

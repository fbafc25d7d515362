package app.networkcheck.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.databinding.LandingHeaderBinding;

/** Data binding mapper of the network check's layouts: the Wi-Fi device scan's result header. */
public class NetworkCheckBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.scenes_fragment_landing_header_network_check) return new LandingHeaderBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/scenes_fragment_landing_header_network_check_0".equals(tag)) return R.layout.scenes_fragment_landing_header_network_check;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

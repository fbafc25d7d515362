package app.networkcheck.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.cleanup.ui.databinding.ItemWifiDeviceDetailBinding;
import app.main.scenes.databinding.WifiDeviceDetailBinding;
import app.ui.databinding.LandingHeaderBinding;

/**
 * Data binding mapper of the network check's layouts: the Wi-Fi device scan's result header and
 * a device's details with their rows.
 */
public class NetworkCheckBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.scenes_fragment_landing_header_network_check) return new LandingHeaderBinding(bindingComponent, view);
        if (layoutId == R.layout.scenes_fragment_network_check_detail) return new WifiDeviceDetailBinding(bindingComponent, view);
        if (layoutId == R.layout.scenes_item_wifi_device_detail) return new ItemWifiDeviceDetailBinding(bindingComponent, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/scenes_fragment_landing_header_network_check_0".equals(tag)) return R.layout.scenes_fragment_landing_header_network_check;
        if ("layout/scenes_fragment_network_check_detail_0".equals(tag)) return R.layout.scenes_fragment_network_check_detail;
        if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) return R.layout.scenes_item_wifi_device_detail;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

package app.networkcheck.databinding;

import app.binding.LayoutTableMapper;
import app.R;
import app.cleanup.ui.databinding.ItemWifiDeviceDetailBinding;
import app.main.scenes.databinding.WifiDeviceDetailBinding;
import app.ui.databinding.LandingHeaderBinding;
import app.ui.databinding.SecurityCheckBinding;

/**
 * Data binding mapper of the network check's layouts: the Wi-Fi device scan's result header and
 * a device's details with their rows; the security check page.
 */
public class NetworkCheckBinderMapper extends LayoutTableMapper {

    public NetworkCheckBinderMapper() {
        layout(R.layout.scenes_fragment_landing_header_network_check, "scenes_fragment_landing_header_network_check", LandingHeaderBinding::new);
        layout(R.layout.scenes_fragment_network_check_detail, "scenes_fragment_network_check_detail", WifiDeviceDetailBinding::new);
        layout(R.layout.scenes_item_wifi_device_detail, "scenes_item_wifi_device_detail", ItemWifiDeviceDetailBinding::new);
        layout(R.layout.scenes_fragment_security_check, "scenes_fragment_security_check", SecurityCheckBinding::new);
        layout(R.layout.scenes_fragment_network_check, "scenes_fragment_network_check", ScenesFragmentNetworkCheckBinding::new);
    }
}

package app.networkcheck.databinding;

import app.binding.LayoutTableMapper;
import app.R;
import app.ui.databinding.LandingHeaderBinding;

/** Data binding mapper of the network check's layouts: the Wi-Fi device scan's result header. */
public class NetworkCheckBinderMapper extends LayoutTableMapper {

    public NetworkCheckBinderMapper() {
        layout(R.layout.scenes_fragment_landing_header_network_check, "scenes_fragment_landing_header_network_check", LandingHeaderBinding::new);
    }
}

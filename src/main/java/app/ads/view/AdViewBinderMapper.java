package app.ads.view;

import app.binding.LayoutTableMapper;
import app.ad.binding.AdBannerBinding;
import app.ad.binding.AdContainerBinding;
import app.ad.binding.AdFullBinding;
import app.ad.binding.AdLoadingBinding;

/**
 * Data binding mapper of the ad layouts that are built: R.layout.api_activity_ad,
 * api_default_native, api_default_native_model and api_full_native, each by its root's tag.
 */
public class AdViewBinderMapper extends LayoutTableMapper {

    public AdViewBinderMapper() {
        layout(R.layout.api_activity_ad, "api_activity_ad", AdLoadingBinding::new);
        layout(R.layout.api_default_native, "api_default_native", AdBannerBinding::new);
        layout(R.layout.api_default_native_model, "api_default_native_model", AdContainerBinding::new);
        layout(R.layout.api_full_native, "api_full_native", AdFullBinding::new);
    }
}

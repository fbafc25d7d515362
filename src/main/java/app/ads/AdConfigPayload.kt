package app.ads

import app.ads.config.AdSdkConfig
import app.ads.config.AdTabConfig
import app.ads.config.DeviceEntry
import app.ads.config.RemoteConfig
import app.ads.config.RuleConfig
import app.config.store.model.ConfigPayload

/** The ad config as a whole: its settings, rules, tabs, app config, SDK and devices. */
class AdConfigPayload {
    var params: RemoteConfig? = null
    var ruleConfig: RuleConfig? = null
    var tabConfig: AdTabConfig? = null
    var payload: ConfigPayload? = null
    var sdkConfig: AdSdkConfig? = null
    var devices: List<DeviceEntry>? = null
}

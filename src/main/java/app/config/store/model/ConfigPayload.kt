package app.config.store.model

/**
 * The app config the server answers with (ApiResponse.data); here with the part that
 * app.timework.state.ExpiryObserver reads: the remote settings and their expiry text in seconds.
 */
class ConfigPayload {
    var remoteConfig: RemoteSettings? = null
    /** Named settings (RemoteConfig.getParams), such as the config workers' intervals in seconds. */
    var params: Map<String, String>? = null
    /** The pre-load settings (AppBootstrap.config holds the same type): BatEnv's delays. */
    var preloadConfig: app.config.store.AppBootstrap.PreloadConfig? = null
    /** The ad SDK settings; the video tab shows its text-size button unless the SDK type is "other". */
    var sdkConfig: app.ads.config.AdConfig? = null

    /** The SDK config, as app.sdk.page.SdkLoader reads it. */
    fun userInfo(): app.ads.config.AdConfig? = sdkConfig
    /** The feature switches (ListItemType201 shows its tab when `checkCcy()` holds). */
    var subPayload: ActionRecord.SubPayload? = null
    /** Which of the mine page's kept menu rows show, by their type 0-3. */
    var menuSwitch: MenuSwitches? = null
    /** The config's list of items; the ads' console page shows how many it holds. */
    var items: List<Any>? = null

    fun menuSwitches(): MenuSwitches? = menuSwitch

    class MenuSwitches {
        var ad: Boolean = false
        var uninstall: Boolean = false
        var unusedApps: Boolean = false
        var duplicate: Boolean = false

        fun adEnabled(): Boolean = ad
        fun uninstallEnabled(): Boolean = uninstall
        fun unusedAppsEnabled(): Boolean = unusedApps
        fun duplicateEnabled(): Boolean = duplicate
    }

    class RemoteSettings {
        var splashText: String = ""
        /** Seconds after install before a count-limited pop-up may show (CountLimitRecorder). */
        var windowSeconds: Long? = null
        /** The home screen's content tabs (app.ui.tabs.TabHelper.findItemByType), as AdTabConfig names them. */
        @com.google.gson.annotations.SerializedName("tab1") var tabOne: app.ads.config.AdTabConfig.AdSdkConfig? = null
        @com.google.gson.annotations.SerializedName("tab2") var tabTwo: app.ads.config.AdTabConfig.AdSdkConfig? = null
        @com.google.gson.annotations.SerializedName("tab3") var tabThree: app.ads.config.AdTabConfig.AdSdkConfig? = null
        @com.google.gson.annotations.SerializedName("tab4") var tabFour: app.ads.config.AdTabConfig.AdSdkConfig? = null
    }
}

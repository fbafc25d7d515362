package app.adkit.banner.state.listener

/**
 * Hears what became of the ad that a plaque page shows, as the page hands on its ad's events:
 * shown ([onReady]), closed ([onPaused]), rewarded ([onIdle]) and failed ([onFinished]).
 */
interface BannerStateListener {
    fun onReady()

    fun onPaused()

    fun onIdle()

    fun onFinished()
}

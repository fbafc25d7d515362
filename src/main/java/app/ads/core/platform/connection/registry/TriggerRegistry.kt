package app.ads.core.platform.connection.registry

/** The content-ad switch and the listeners by placement: Settings2 under the name CpuAds calls it by. */
typealias TriggerRegistry = app.connection.Settings2

// Stand-in for the ad SDK that app.ads.AdSdkManager starts (adsdk.core; no registry serves it):
// only the members the project calls.
package adsdk.core

/** What the SDK loaded: the ad config first, then its pending part (AdSdkManager switches on the order). */
enum class LoadState { CONFIG, PENDING_CONFIG }

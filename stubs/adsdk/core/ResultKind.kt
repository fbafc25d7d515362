// Stand-in for the ad SDK that app.ads.AdSdkManager starts (adsdk.core; no registry serves it):
// only the members the project calls.
package adsdk.core

enum class ResultKind { SUCCESS, FAILURE }

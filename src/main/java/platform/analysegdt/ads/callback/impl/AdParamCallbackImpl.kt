package platform.analysegdt.ads.callback.impl

import adsdk.core.AdParamCallback

/** The platform's ad-parameter callback that SdkImpl hands to app.ads.AdSdkManager; it overrides nothing. */
class AdParamCallbackImpl : AdParamCallback

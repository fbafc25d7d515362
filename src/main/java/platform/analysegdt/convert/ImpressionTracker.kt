package platform.analysegdt.convert

import platform.core.host.api.Session

/** SdkImpl's session state; it overrides nothing, like the app's other sessions. */
class ImpressionTracker : Session

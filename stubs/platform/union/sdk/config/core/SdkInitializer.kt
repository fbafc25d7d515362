// Stand-in for the platform SDK (platform.union.*; no registry serves it): only the members
// the project calls.
package platform.union.sdk.config.core

import android.content.Context

/** The platform's start; the stand-in starts nothing. */
object SdkInitializer {
    @JvmStatic
    fun init(context: Context, params: SdkInitParams) {
    }
}

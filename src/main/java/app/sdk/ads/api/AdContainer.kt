package app.sdk.ads.api

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Where the mediation layer puts an ad's view. */
interface AdContainer {
    fun getActivity(): Activity?
    fun getParentView(): ViewGroup?
    fun addADView(adView: View?, type: String?)
}

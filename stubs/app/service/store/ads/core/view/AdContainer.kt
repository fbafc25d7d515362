package app.service.store.ads.core.view

import android.view.ViewGroup

/** Plain stand-in for the ad layer's container (ad services are not rebuilt): the view an ad would go into. */
class AdContainer private constructor(val view: ViewGroup) {

    companion object {
        @JvmStatic
        fun wrap(view: ViewGroup): AdContainer = AdContainer(view)
    }
}

package app.ads.sdk.nativead.image

import android.widget.ImageView
import app.image.transition.ImageTransitionImpl

/** Loads [url] into [view] through the app's image facade. */
fun ImageTransitionImpl.loadImage(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) transitionWithDefaults(view, url)
}

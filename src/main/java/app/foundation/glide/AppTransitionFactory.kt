package app.foundation.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory

/** The app's image transition: a cross-fade. */
object AppTransitionFactory : TransitionFactory<Drawable> by DrawableCrossFadeFactory.Builder().build()

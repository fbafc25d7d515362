package app.ui.scene

import com.airbnb.lottie.LottieListener

/** The scene page's animation could not be loaded: there is nothing to show, so the scene ends. */
class ErrorConsumer(private val fragment: SceneFragment) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        if (fragment.activity != null) fragment.finishScene()
    }
}

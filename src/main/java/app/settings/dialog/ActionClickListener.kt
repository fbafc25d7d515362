package app.settings.dialog

import android.view.View

/** The second mode's button: stops a run of the first mode and chooses mode 1. */
class ActionClickListener(private val host: DustFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (host.items == 0) {
            host.installer.reset()
            host.items = 1
        }
        host.viewModel.lottieIntro.value.value = 1
    }
}

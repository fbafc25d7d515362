package app.melsaro.audio

import android.view.View
import app.lottie.anim2.VolumeController
import app.storage5.EventTracker
import app.util.text.codec.strings.TextDecoder

class FullAlphaClick(@JvmField val presenter: AudioFragment)  : View.OnClickListener{

    override fun onClick(v: View?) {
        EventTracker.trackPageView(TextDecoder.decode(byteArrayOf(), 194))

        val AudioItem = AudioFragment.DEFAULT_PROGRESS
        val AudioId = VolumeController.INVALID_ID
        val volume = presenter.requireViewModel()
        volume.setVolumeFraction(1.0f)
    }
}

/*
 * Checks VolumeController against the shadow AudioManager's music stream. setVolumeFraction turns
 * a fraction into a stream level. After onStart, a settings change notification reaches
 * onVolumeChanged as a percentage. Setup makes the device answer the name the controller uses for
 * the audio service, so the controller's calls land on the manager the test reads.
 */
package app.tools

import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.lottie.anim2.VolumeController
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

@RunWith(RobolectricTestRunner::class)
class VolumeControllerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set fresh before each test; read for the stream's max and current levels.
     */
    private lateinit var audio: AudioManager

    @Before
    fun device() {
        // The audio service's name is a hidden string, empty at run time: the device answers it.
        audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", audio)
    }

    @Test
    fun aPresetLevelSetsTheMediaVolumeThatAudioManagerReports() {
        val volume = VolumeController(app)
        volume.setVolumeFraction(0.6f)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The expected level is the fraction of max, rounded: a max of 15 gives 15 × 0.6 = 9.
        assertEquals(Math.round(max * 0.6f), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        volume.setVolumeFraction(1.0f)
        // 1.0 gives exactly the max, read back through the controller's getVolume.
        assertEquals(max, volume.getVolume())
    }

    @Test
    fun aVolumeChangeReachesTheScreenInPercent() {
        val volume = VolumeController(app)
        val seen = mutableListOf<Int>()
        volume.onVolumeChanged = { seen += it }
        // The owner is a bare one with a fresh registry; what matters is that onStart has been
        // called before the change is sent.
        volume.onStart(object : LifecycleOwner { override fun getLifecycle() = LifecycleRegistry(this) })
        // Integer division: a max of 15 gives level 7.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0)
        app.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        // Delivers the Settings.System notification's main-looper work before the reports are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // A single report in percent: 7 of 15 is 46.67, rounded to 47. The one-entry list also
        // means nothing was reported earlier.
        assertEquals(listOf(Math.round((max / 2).toFloat() / max * 100)), seen)
    }
}

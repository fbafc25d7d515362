/*
 * Reads and sets the media stream volume and reports changes to a callback, in step with an
 * Android lifecycle. Once the controller is added as a lifecycle observer, onStart registers a
 * content observer on all system settings and onDestroy unregisters it. Both calls use the same
 * lazily created VolumeObserver. On each settings change, the observer turns the current level
 * into a percentage of maxVolume and passes it to onVolumeChanged.
 */
package app.lottie.anim2

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.roundToInt

class VolumeController(val context: Context): DefaultLifecycleObserver {
    /**
     * The service is looked up by a name built at runtime and cast to AudioManager; the cast
     * throws if a different type comes back.
     */
    private val audioManager = context.getSystemService(
        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 153)
    ) as AudioManager

    /**
     * Read once at construction; every conversion between a level and a fraction or percentage
     * uses it.
     */
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    /**
     * Lazy, so the instance registered in onStart is the same one that onDestroy unregisters.
     */
    private val volumeObserver = lazy { VolumeObserver() }

    var onVolumeChanged : (volume: Int) -> Unit = VolumeCallbackNoop

    /**
     * volume is a fraction of maxVolume rounded to the nearest level, passed on without clamping:
     * with maxVolume 15, 0.5 gives 7.5, which becomes level 8.
     */
    fun setVolumeFraction(volume: Float) {
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume * volume).roundToInt(),
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        Log.d(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 224),
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 231) + maxVolume +
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 204) + maxVolume * volume +
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 202) + (maxVolume * volume).roundToInt()
        )
    }

    fun getVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun onDestroy(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(volumeObserver.value)
    }

    override fun onStart(owner: LifecycleOwner) {
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver.value)
    }

    /**
     * Its callbacks run on the main thread, because the Handler is built on the main looper.
     */
    inner class VolumeObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // Converts the level to a percentage; for example, level 8 of 15 gives 53.33, which is
            // reported as 53.
            val volume = getVolume().toFloat() / maxVolume * 100
            onVolumeChanged(volume.roundToInt())
            val tag = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 200)
            val builder = StringBuilder()
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0oOO(byteArrayOf(), 157, builder, selfChange)
            Log.d(
                tag,
                builder.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 178)).append(maxVolume)
                    .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 165)).append(getVolume())
                    .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 107)).append(volume)
                    .toString()
            )
        }
    }

    companion object {
        const val INVALID_ID = 0
    }
}

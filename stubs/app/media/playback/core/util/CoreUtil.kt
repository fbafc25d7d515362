// Stand-in for the video engine's utilities (the engine, under app.media.playback.core, is not
// rebuilt): only the members that the built files call.
package app.media.playback.core.util

import android.media.AudioManager
import android.os.Build

object CoreUtil {

    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT

    @JvmField
    val DEVICE_DEBUG_INFO: String = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /** The stream a usage plays on: media (1), the only usage the app names, plays on the music stream. */
    @JvmStatic
    fun getStreamTypeForAudioUsage(usage: Int): Int = AudioManager.STREAM_MUSIC
}

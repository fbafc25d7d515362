/*
 * Keeps one shared nullable MediaPlayer, exposed to Java as a static field.
 */
package app.animation.overlay

import android.media.MediaPlayer

object MediaPlayerHolder {
    @JvmField
    var player: MediaPlayer? = null
}

/*
 * Singleton whose initializer makes one TextDecoder call on first access.
 */
package app.camera.bootstrap

import app.util.text.codec.strings.TextDecoder

object CameraBootstrap {
    init {
        TextDecoder.decode(byteArrayOf(), 188)
    }
}

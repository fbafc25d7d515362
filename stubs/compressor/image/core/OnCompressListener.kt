// Stand-in for the image-compression library's listener (the library is not served by a registry).
package compressor.image.core

import java.io.File

interface OnCompressListener {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(throwable: Throwable?)
}

// Stand-in for the image-compression library's source of a picture on disk (the library is not
// served by a registry).
package compressor.image.core

import compressor.image.core.builder.CompressBuilder
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class PathStreamProvider(val builder: CompressBuilder, val path: String) {
    fun open(): InputStream = FileInputStream(File(path))
}

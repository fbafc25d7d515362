package app.common.util.helper.core

import android.view.View

/** A view call made beside a hidden piece (the piece stays undecoded). */
object AppUtils {

    /** Sets the container's visibility. */
    @JvmStatic
    fun populateContainer(bytes: ByteArray, key: Int, container: View, visibility: Int) {
        container.visibility = visibility
    }

    /** The two texts joined. */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}

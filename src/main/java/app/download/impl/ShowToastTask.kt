/*
 * Suspend block that shows a short toast with a decoded message using the application context.
 */
package app.download.impl

import android.widget.Toast
import app.util.ByteStringDecoder
import kotlinx.coroutines.CoroutineScope

internal val showToast: suspend CoroutineScope.() -> Unit = {
    val toast = Toast.makeText(ConstantMapper.getAppContext(), ByteStringDecoder.decode(byteArrayOf(), 45), Toast.LENGTH_SHORT)
    toast.show()
}

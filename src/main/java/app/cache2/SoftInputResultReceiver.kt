/*
 * Receives the outcome of a soft-keyboard show or hide request on the handler's thread and acts
 * only on the two hidden outcomes.
 */
package app.cache2

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.util.ByteStringDecoder

class SoftInputResultReceiver(handler: Handler) : ResultReceiver(handler) {

    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // The keyboard ended up hidden: toggle it back on
        if (resultCode == 1 || resultCode == 3) {
            val service: Any? = AppHolder.application.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 180))
            val imm: InputMethodManager = service as InputMethodManager

            // Zero flags mean a plain toggle with no forced or implicit behaviour.
            imm.toggleSoftInput(0, 0)
        }
    }
}

/*
 * Observes ApiResponse changes and asks the SyncThrottle owner to start a sync for each non-null
 * result, ignoring null ones.
 */
package app.network.sync

import androidx.lifecycle.Observer
import app.network.model.ApiResponse
import app.util.text.codec.strings.TextDecoder

class ChangeObserver<T>(private val owner: SyncThrottle) : Observer<ApiResponse<*>?> {
    override fun onChanged(result: ApiResponse<*>?) {
        if (result != null) {
            owner.startSync(TextDecoder.decode(byteArrayOf(), 93))
        }
    }

}

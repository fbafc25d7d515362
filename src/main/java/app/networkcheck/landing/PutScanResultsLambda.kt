/*
 * Puts the current scan results into a routing postcard as a parcelable ArrayList under a fixed
 * key.
 */
package app.networkcheck.landing

import app.content.KeyValue
import com.alibaba.android.arouter.facade.Postcard
import java.util.ArrayList

internal class PutScanResultsLambda(
    private val viewModel: NetworkCheckViewModel,
) : (Postcard) -> Unit {

    /**
     * If scanResults is null or holds another list type, the postcard is left unchanged.
     */
    override fun invoke(postcard: Postcard) {
        // Only an ArrayList can be handed to the postcard
        (viewModel.scanResults.value as? ArrayList<KeyValue>)?.let {
            postcard.withParcelableArrayList(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 252),
                it
            )
        }
    }
}

/*
 * Holds a list of cached result pages and the index of the page being shown, plus a click listener
 * that saves that page's bitmap to the gallery. On a tap the listener logs the event, disables the
 * button, then saves on the main thread. It records the outcome in the page's loading flag,
 * relabels the button and shows a success or failure tip.
 */
package app.fenriza.result2

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.cache.model.CachedPage
import app.cache.storage.ImageUtils as ImageUtilsKt
import app.cache.storage.StoreAccess as LoggerStore
import app.camera.compress.ShareDispatcher
import app.logging.AppLogger
import app.magic.databinding.R
import app.schema.registry.Role
import app.util.text.codec.strings.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/** magic result Fragment */
class FenriZaResultFragment : Fragment() {


    /**
     * Must be assigned before any save click, since reading an unassigned lateinit property
     * throws.
     */
    private lateinit var cachedPages: MutableList<CachedPage>
    /**
     * Index into cachedPages for the page the save button acts on.
     */
    private var currentIndex: Int = 0

    inner class SaveButtonClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            AppLogger.tracker.logEvent(TextDecoder.decode(byteArrayOf(), 129))
            ShareDispatcher.dispatch(OOOO0o.oO00oOO0(byteArrayOf(), 164))

            val btn5 = v as AppCompatButton
            // Disabled before saving, so a second tap cannot start another save; neither branch
            // below enables it again.
            btn5.isEnabled = false

            val bitmap = cachedPages[currentIndex].result?.bitmap
            LoggerStore.store.log(OOOO0o.oO00oOO0(byteArrayOf(), 229) + bitmap)
            // With no result bitmap nothing is saved and no tip is shown.
            bitmap?.let { bt ->
                lifecycleScope.launch(Dispatchers.Main) {

                    // requireContext throws if the fragment is detached by the time the coroutine
                    // runs.
                    val isSaved = ImageUtilsKt.saveToGallery(requireContext(), bt)
                    LoggerStore.store.log(TextDecoder.decode(byteArrayOf(), 3) + isSaved)
                    if (isSaved) {
                        // currentIndex is read again here, so the flag goes on whichever page is
                        // current when the save ends.
                        cachedPages[currentIndex].loading = true
                        btn5.text = TextDecoder.decode(byteArrayOf(), 39)
                        val tip = getString(R.string.result_save_suc_tips)
                        showTip(this@FenriZaResultFragment, tip, isSaved)
                    } else {
                        cachedPages[currentIndex].loading = false
                        btn5.text = TextDecoder.decode(byteArrayOf(), 254)
                        val tip = getString(R.string.result_save_fail_tips)
                        showTip(this@FenriZaResultFragment, tip, isSaved)
                    }


                }
            }

        }

    }


    private val StateChangeLambda = {
        currentState:Role ->
        when(currentState){
            Role.Operate -> {
            }
            Role.Finished -> {
            }

            else -> {

            }
        }

    }

    private val  ResultFragmentLambda= {
    }
}

/*
 * An RxJava consumer that takes one permission result, records an analytics event for whichever
 * case applies, and reports the outcome. When o0oo00Oo is set, the callback receives true. When
 * only oooOO0Oo is set, it receives false. In any other case, a PermissionDialogFragment with
 * localized title and content is shown on the activity's fragment manager, and the callback is not
 * invoked.
 */
package app.notify.dialog

import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import app.storage5.EventTracker
import app.context.AppContexts
import app.binding.mapper.StringIds
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import io.reactivex.rxjava3.functions.Consumer

class PermissionRequester<T>(
    private val callback: (granted: Boolean) -> Unit,
    private val activity: FragmentActivity
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        // The cast throws ClassCastException for any other emitted type, and also for null because
        // the target type is non-nullable.
        val r = t as o00OoOo0.oOoOOo00.OOOO0o.OOOO0o

        // The branches are checked in order, so a result with both flags set takes the first
        // branch and reports true.
        when {
            r.o0oo00Oo -> {
                EventTracker.instance.trackEventDetail(ByteStringDecoder.decode(
                    byteArrayOf(),
                    171), ByteStringDecoder.decode(
                    byteArrayOf(),
                    217))
                callback.invoke(true)
            }

            r.oooOO0Oo -> {
                EventTracker.instance.trackEventDetail(ByteStringDecoder.decode(
                    byteArrayOf(),
                    148), OOOO0o.oO00oOO0(
                    byteArrayOf(),
                    218))
                callback.invoke(false)
            }

            else -> {
                EventTracker.instance.trackEventDetail(OOOO0o.oO00oOO0(
                    byteArrayOf(),
                    217), ByteStringDecoder.decode(
                    byteArrayOf(),
                    6))

                val title = AppContexts.getApplication().getString(StringIds.scenes_write_phone_permission)
                val content = AppContexts.getApplication().getString(StringIds.scenes_clean_need_permiss)
                // The arguments are attached before show is called, so they are already present
                // when the dialog builds its view.
                val args = Bundle()
                args.putString(ByteStringDecoder.decode(
                    byteArrayOf(),
                    122), title)
                args.putString(OOOO0o.oO00oOO0(
                    byteArrayOf(),
                    96), content)

                PermissionDialogFragment().apply {
                    arguments = args


                    val key = ByteStringDecoder.decode(byteArrayOf(), 82);
                    this.key = key
                    // The event pairs the key with the activity's toString value, which identifies
                    // the hosting activity instance.
                    EventTracker.instance.trackPair(key, this@PermissionRequester.activity.toString())

                }.show(activity.getSupportFragmentManager(), ByteStringDecoder.decode(
                    byteArrayOf(),
                    7))
            }
        }
    }
}

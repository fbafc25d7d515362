/*
 * Defines list entry 1702. Both createProvider and track write FlagStore flags, and track also
 * logs an event; every key and name is decoded when used.
 */
package app.feed.cards

import android.feed.client.R
import app.logging.AppLogger
import app.data.local.prefs.store.flags.FlagStore
import app.sdk.page.SourceObservable
import app.ui.tabs.PageItem
import app.util.text.codec.strings.TextDecoder
import androidx.fragment.app.Fragment
import app.text.StringDecoder
import io.reactivex.rxjava3.core.Observable as ApiCall

class ListItemType1702 : PageItem() {
  override val type: Int = 1702
  override val title: String get() = TextDecoder.decode(byteArrayOf(), 25)
  override val iconRes: Int = R.drawable.ic_list_item_1702
  override val payload: Fragment? = null

  override fun createProvider(): ApiCall<Fragment> {
    // The flag is set to true on each call, before the observable is built, so it is written even
    // if the result is never subscribed.
    FlagStore.instance.setFlag(TextDecoder.decode(byteArrayOf(), 178), true)
    return SourceObservable(TextDecoder.decode(byteArrayOf(), 17))
  }

  override fun track() {
    // Runs before the event is logged, on every tracking call.
    FlagStore.instance.setFlag(StringDecoder.decode(byteArrayOf(), 2), true)

      AppLogger.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 155))

  }
}

/*
 * Defines list entry 701 with its own icon, a null payload, and a decoded title, source name and
 * event name produced at the point of use.
 */
package app.feed.cards

import android.feed.client.R
import app.logging.AppLogger
import app.sdk.page.SourceObservable
import app.ui.tabs.PageItem
import app.util.text.codec.strings.TextDecoder
import androidx.fragment.app.Fragment
import app.text.StringDecoder
import io.reactivex.rxjava3.core.Observable as ApiCall

class ListItemType701 : PageItem() {
  override val type: Int = 701
  override val title: String get() = TextDecoder.decode(byteArrayOf(), 250)
  override val iconRes: Int = R.drawable.ic_list_item_701
  override val payload: Fragment? = null

  override fun createProvider(): ApiCall<Fragment> {
    return SourceObservable(StringDecoder.decode(byteArrayOf(), 9))
  }

  override fun track() {
      // Logs through the shared AppLogger.tracker on each call and stores nothing locally.
      AppLogger.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 126))
  }
}

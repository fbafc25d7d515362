/*
 * Defines list entry 101: a fixed icon, a null payload, and a title, source name and event name,
 * each decoded from a byte array plus a number when used.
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

class ListItemType101 : PageItem() {
  override val type: Int = 101
  override val title: String get() = StringDecoder.decode(byteArrayOf(), 243)
  override val iconRes: Int = R.drawable.ic_list_item_101
  override val payload: Fragment? = null

  /**
   * Each call builds a new SourceObservable rather than reusing one.
   */
  override fun createProvider(): ApiCall<Fragment> {
    return SourceObservable(TextDecoder.decode(byteArrayOf(), 92))
  }

  override fun track() {
      AppLogger.tracker.logEvent(TextDecoder.decode(byteArrayOf(), 216))

  }
}

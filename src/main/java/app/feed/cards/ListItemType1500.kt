/*
 * Defines list entry 1500 with its own icon, decoded title, source and event names, and an
 * isEnabled override fixed to false.
 */
package app.feed.cards

import android.feed.client.R
import app.logging.AppLogger
import app.sdk.page.SourceObservable
import app.ui.tabs.PageItem
import androidx.fragment.app.Fragment
import app.text.StringDecoder
import io.reactivex.rxjava3.core.Observable as ApiCall

class ListItemType1500 : PageItem() {
  override val type: Int = 1500
  override val title: String get() = StringDecoder.decode(byteArrayOf(), 23)
  override val iconRes: Int = R.drawable.ic_list_item_1500
  override val payload: Fragment? = null

  override fun createProvider(): ApiCall<Fragment> {
    return SourceObservable(StringDecoder.decode(byteArrayOf(), 31))
  }

  override fun track() {
      AppLogger.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 99))
  }

  /**
   * Returns false on every read, whatever state the other members hold.
   */
  override val isEnabled: Boolean get() = false
}

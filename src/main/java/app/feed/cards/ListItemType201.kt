/*
 * Defines list entry 201, gated by isAvailable on a remote config check, with the usual decoded
 * title, source name and logged event.
 */
package app.feed.cards

import android.feed.client.R
import app.logging.AppLogger
import app.config.store.model.RemoteConfig
import app.sdk.page.SourceObservable
import app.ui.tabs.PageItem
import app.util.text.codec.strings.TextDecoder
import androidx.fragment.app.Fragment
import app.text.StringDecoder
import io.reactivex.rxjava3.core.Observable as ApiCall

class ListItemType201 : PageItem() {
  override val type: Int = 201
  override val title: String get() = TextDecoder.decode(byteArrayOf(), 127)
  override val iconRes: Int = R.drawable.ic_list_item_201
  override val payload: Fragment? = null

  override fun isAvailable(): Boolean {
    // The safe-call chain gives null when config or subPayload is missing. Comparing with true
    // turns that null into false, so only an explicit true from checkCcy makes the entry
    // available.
    return RemoteConfig.config?.subPayload?.checkCcy() == true
  }

  override fun createProvider(): ApiCall<Fragment> {
    return SourceObservable(TextDecoder.decode(byteArrayOf(), 159))
  }

  override fun track() {
      AppLogger.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 83))

  }
}

/*
 * Defines list entry 1701. Its track call writes a flag to FlagStore instead of logging an event,
 * and its title and source name are decoded when used.
 */
package app.feed.cards

import android.feed.client.R
import app.data.local.prefs.store.flags.FlagStore
import app.sdk.page.SourceObservable
import app.ui.tabs.PageItem
import app.util.text.codec.strings.TextDecoder
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable as ApiCall

class ListItemType1701 : PageItem() {
  override val type: Int = 1701
  override val title: String get() = TextDecoder.decode(byteArrayOf(), 145)
  override val iconRes: Int = R.drawable.ic_list_item_1701
  override val payload: Fragment? = null

  override fun createProvider(): ApiCall<Fragment> {
    return SourceObservable(TextDecoder.decode(byteArrayOf(), 54))
  }

  override fun track() {
    // Sets the decoded flag key to false on each tracking call, so repeated calls leave the same
    // stored value.
    FlagStore.instance.setFlag(TextDecoder.decode(byteArrayOf(), 46), false)
  }
}

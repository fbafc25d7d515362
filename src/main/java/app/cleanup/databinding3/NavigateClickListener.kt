/*
 * Handles a click on a Favorite by putting the item, as a Parcelable, and the fragment's pageKey
 * into a Bundle. It then builds an ARouter route and navigates with that bundle attached under a
 * key. Nothing is kept between clicks.
 */
package app.cleanup.databinding3

import android.os.Bundle
import android.view.View
import app.favorites.model.Favorite
import app.ui.BaseItemAdapter
import com.alibaba.android.arouter.launcher.ARouter

class NavigateClickListener(private val itemRef: RecycledPageFragment) :
    BaseItemAdapter.ActionCallback<Favorite> {

    override fun onItemClick(itemView: View, position: Int, item: Favorite) {
        val bundle = Bundle()
        bundle.putParcelable(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 217), item)
        bundle.putString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 72), itemRef.pageKey)
        ARouter.getInstance().build(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 160))
            .withBundle(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 235), bundle)
            .navigation()
    }
}

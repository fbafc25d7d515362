/*
 * Base for news ad delegates: a binding adapter over BaseHelper whose view holders expose optional
 * template views through overridable getters. The views list collects whichever of those getters
 * return non-null, in one pass.
 */
package app.news.ad.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlin.lazy as createLazy
import app.ui.base.vm.BaseBindingAdapter
import app.ui.card.BaseHelper
import androidx.databinding.ViewDataBinding

abstract class NewsAdBaseDelegate : BaseBindingAdapter<BaseHelper>() {

    abstract class BaseViewHolder2<DB : ViewDataBinding>(
        view: View
    ) : BindingViewHolder<BaseHelper, DB>(view) {

        override fun bindData(data: BaseHelper) {
            // None of the holders below override this, so binding data through this method throws.
            throw UninitializedPropertyAccessException()
        }

        abstract fun getContainer(): ViewGroup?
        open fun getTitle(): TextView? {
            return null
        }

        open fun getImage(): ImageView? {
            return null
        }

        open fun getDescription(): TextView? {
            return null
        }

        // The template's views that exist: container, title, description, image.
        val views: Lazy<ArrayList<View>> = createLazy {
            // Runs once, on the first read of views.value. Getters that return null are skipped,
            // not added as null entries.
            ArrayList<View>().also {
                getContainer()?.let(it::add)
                getTitle()?.let(it::add)
                getDescription()?.let(it::add)
                getImage()?.let(it::add)
            }
        }

    }

}

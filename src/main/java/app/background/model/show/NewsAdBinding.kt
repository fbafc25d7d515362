package app.background.model.show

import androidx.lifecycle.Observer
import app.media.model.UserProfile

/** Shows the templates that the tab's loader has built. */
class NewsAdBinding<T>(private val owner: TabListFragment) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        owner.adapter.setList(value as List<UserProfile>)
    }
}

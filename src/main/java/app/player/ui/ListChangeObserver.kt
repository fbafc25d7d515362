/*
 * Forwards each observed list to the host adapter's pending list via submitList.
 */
package app.player.ui

import androidx.lifecycle.Observer

    class ListChangeObserver<T>(val host: WallpaperTabFragment): Observer<Any> {
        override fun onChanged(items: Any?) {
            host.adapter.pending!!.submitList(items as List<WallList>?)
        }
    }

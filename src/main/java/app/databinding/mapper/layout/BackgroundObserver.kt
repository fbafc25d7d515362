/*
 * Repaints the presenter's header with the plain image for values 1 or 3, and with the red image
 * for 2.
 */
package app.databinding.mapper.layout

import androidx.lifecycle.Observer
import app.R

class BackgroundObserver<T>(val presenter: PresenterFragment) : Observer<T> {
    override fun onChanged(value: T) {

        // Other values and null leave the background unchanged.
        when (value as Int?) {
            1, 3 ->  {
                presenter.presenter.headerView.setBackgroundResource(R.drawable.img_home_top_bg)
            }
            2 ->  {
                presenter.presenter.headerView.setBackgroundResource(R.drawable.img_home_top_bg_red)
            }
        }
    }
}

package app.background.picker

import androidx.lifecycle.Observer
import app.background2.BackgroundEditActivity

/**
 * Sets the observed text on the title view of [BackgroundEditActivity].
 */
class TitleTextObserver<T>(private val host: BackgroundEditActivity) : Observer<T> {
  public override fun onChanged(
    t: T,
  ) {
    val titleText = t as String?
    val binding = BackgroundEditActivity.getBinding(host)
    binding.titleView.text = titleText
  }
}

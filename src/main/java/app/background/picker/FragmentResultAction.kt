/*
 * Opens the background gallery fragment on the host's fragment manager and configures it with the
 * HIRES tab and the picker defaults, unless the response code is -1.
 */
package app.background.picker

import app.share.dialog.BackgroundGalleryFragment

class FragmentResultAction(private val observer: DialogEventObserver2<*>) : (Int) -> (Unit) {
  override fun invoke(responseCode: Int) {
    // Only -1 skips the gallery; every other code, including 0, opens it.
    if (responseCode == -1) {
      return
    }
    val resourceFragment =
        BackgroundGalleryFragment.FACTORY.create(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 165))
    resourceFragment.show(
            observer.host.supportFragmentManager,
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 79),
        )
        .configure(
            BackgroundTabType.HIRES,
            PickerDefaults.SOURCE,
            PickerDefaults.SECONDARY_TEXT,
        )
  }
}

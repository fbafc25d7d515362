package app.background.picker

import app.share.dialog.BackgroundGalleryFragment

class FragmentResultAction(private val observer: DialogEventObserver2<*>) : (Int) -> (Unit) {
  override fun invoke(responseCode: Int) {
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
            oo0OOoOO.OOOO0o.OOOO0o.o00o000O.o0oo00Oo.OOOO0o.o00OoOo0_4,
            oo0OOoOO.OOOO0o.OOOO0o.o00o000O.o0oo00Oo.OOOO0o.oooOO0Oo,
        )
  }
}

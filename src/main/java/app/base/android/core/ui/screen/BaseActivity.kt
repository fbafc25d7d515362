package app.base.android.core.ui.screen

/** The lock screens' host activity base: the pop-up screens' base. */
typealias BaseActivity = app.ad.popup.BasePopupActivity

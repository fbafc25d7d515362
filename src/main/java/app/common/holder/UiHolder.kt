package app.common.holder

/** Base of app.base.ui.BaseUiHolder; no file calls a member of it. */
open class UiHolder

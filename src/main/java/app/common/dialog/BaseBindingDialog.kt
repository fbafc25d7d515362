package app.common.dialog

import app.ui.base.BaseDialog

/** A [BaseDialog] that builds a data binding: it releases what it holds with its view. */
abstract class BaseBindingDialog : BaseDialog() {

    abstract fun releaseResources()

    override fun onRelease() = releaseResources()
}

package com.cleanup.gallery

import app.cleanup.ui.guide.RecycledConfirmFragment

/** The confirm dialog's answer as two actions: [onConfirm] on delete, [onCancel] on cancel. */
class BindingHolder(
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit
) : RecycledConfirmFragment.ActionListener {

    override fun delete() = onConfirm()

    override fun cancel() = onCancel()
}

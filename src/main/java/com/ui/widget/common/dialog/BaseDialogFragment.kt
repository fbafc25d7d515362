package com.ui.widget.common.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseDialog

/**
 * The app's dialog base ([BaseDialog]) under the names its dialogs use: the binding comes from
 * [createBinding], the window background from [createBackground].
 */
abstract class BaseDialogFragment : BaseDialog() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    open fun createBackground(): Drawable? = super.getBackgroundDrawable()

    override fun getBackgroundDrawable(): Drawable? = createBackground()

    /** Shows the dialog under [tag], also after the host saved its state. */
    fun showAllowingStateLoss(fragmentManager: FragmentManager, tag: String) {
        fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}

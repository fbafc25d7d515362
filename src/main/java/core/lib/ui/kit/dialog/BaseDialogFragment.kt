package core.lib.ui.kit.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose view is the binding that [onCreateView] builds; once shown, its window takes
 * [dialogWidth] x [dialogHeight] over [backgroundDrawable], then [onDialogStart] runs.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val dialogWidth: Int
    abstract val dialogHeight: Int
    abstract val backgroundDrawable: Drawable

    abstract fun onDialogStart()

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(backgroundDrawable)
            window.setLayout(dialogWidth, dialogHeight)
        }
        onDialogStart()
    }
}

/*
 * Binds the text-scale dialog's seek bar, three size labels and confirm button directly on
 * ViewDataBinding, with each binding hook a no-op. The constructor is private, so the companion's
 * inflate is the only way to make one.
 */
package app.databinding.mapper2.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R

/** Binding of R.layout.text_scale_dialog (TextScaleDialog): the level bar, its three labels, the confirm button. */
class TextScaleDialogBinding private constructor(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {

    val seekBar: SeekBar = root.findViewById(R.id.seekBar)
    val layoutSmall: TextView = root.findViewById(R.id.layoutSmall)
    val layoutNormal: TextView = root.findViewById(R.id.layoutNormal)
    val layoutLarge: TextView = root.findViewById(R.id.layoutLarge)
    val btnConfirm: TextView = root.findViewById(R.id.btnConfirm)

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun executeBindings() {}

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TextScaleDialogBinding {
            // Inflates without attaching and adds the view itself, so the binding always wraps the
            // inflated view rather than the parent that inflate returns when it attaches.
            val root = inflater.inflate(R.layout.text_scale_dialog, parent, false)
            // When parent is null, a true attachToParent simply skips the attach.
            if (attachToParent) parent?.addView(root)
            return TextScaleDialogBinding(root)
        }
    }
}

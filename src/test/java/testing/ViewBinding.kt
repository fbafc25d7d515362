package testing

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

/** A data binding over one FrameLayout, as the data binding compiler would generate for it. */
class FrameBinding(context: Context) : ViewDataBinding(null, FrameLayout(context), 0) {
    var executions = 0

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun executeBindings() {
        executions++
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false

    val frame: View get() = root
}

/*
 * Opens a console fragment once this task has run enough times. Each run adds to a counter, and
 * runs before the eighth return at once. From then on, a stored flag picks the path: if it is set,
 * the fragment opens directly; if not, a password dialog is shown, and its positive button opens
 * the fragment. The dialog is built once and kept in a field, and later runs show it again if it
 * is hidden.
 */
package app.props.console

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.tencent.mmkv.MMKV

import io.reactivex.rxjava3.kotlin.subscribeBy

class ConsoleEntryTask(private val activity: FragmentActivity) : Runnable {

    /**
     * This is never reset, so after it reaches threshold every later run passes the gate.
     */
    private var runCount = 0
    var dialog: AlertDialog ?= null
    private val flagKey = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(),223)
    private val threshold = 8
    private val kvStore: MMKV = MMKV.defaultMMKV()

    override fun run() {
        runCount++
        if (runCount < threshold) return

        if(activity.isDestroyed){
            return
        }

        // MMKV returns false for an absent key, so the dialog path is the default.
        if (kvStore.decodeBool(flagKey)) {
            showConsoleFragment()
        } else {

            // Reuses the dialog from an earlier run instead of building another.
            dialog?.let {
                if(!it.isShowing){
                    dialog?.show()
                }
            } ?: let{
                //隐藏密码弹窗
                val passwordEditText = EditText(activity).apply {
                    hint = app.util.ByteStringDecoder.decode(byteArrayOf(), 246)
                    inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }

                val alertDialog = AlertDialog.Builder(activity,android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(app.util.ByteStringDecoder.decode(byteArrayOf(), 65))
                    .setView(passwordEditText)
                    .setPositiveButton(
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(),240)
                    ) { _, _ ->
                        showConsoleFragment()
                    }
                    .create()

                // Kept so that later runs show this same instance again.
                dialog = alertDialog
                alertDialog.show()
            }
        }
    }

    fun showConsoleFragment() {
        activity.supportFragmentManager.let {
            //开启console调试窗口
            ConsoleFragment().mode(
                it,
                app.util.ByteStringDecoder.decode(byteArrayOf(), 181)
            ).subscribeBy { }
        }
    }

}

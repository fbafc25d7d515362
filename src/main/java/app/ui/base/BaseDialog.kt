package app.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

/**
 * Base of the app's dialogs. A dialog builds its binding in [onCreateView]; the window takes
 * [getDialogWidth] x [getDialogHeight] at gravity [getDialogStyle] over [getBackgroundDrawable].
 * A dialog ends with the code it gave [setResult] (0 when none), which [mode] hands on.
 */
abstract class BaseDialog : DialogFragment() {

    /** The code the dialog ends with. */
    var resultCode: Int = 0
        private set

    /** Receives [resultCode] when the dialog is dismissed. */
    var onResult: ((Int) -> Unit)? = null

    /** The dialog's theme and window animation; 0 keeps the default. */
    open fun getThemeResId(): Int = getDialogTheme()

    open val animStyleResId: Int get() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeResId = getThemeResId()
        if (themeResId != 0) setStyle(STYLE_NORMAL, themeResId)
    }

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(getBackgroundDrawable())
            window.setLayout(getDialogWidth(), getDialogHeight())
            window.setGravity(getDialogStyle())
            if (animStyleResId != 0) window.setWindowAnimations(animStyleResId)
        }
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP) onBackPressed()
            true
        }
        onDialogShown()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissStart()
        super.onDismiss(dialog)
        onDismissed()
        val listener = onResult
        onResult = null
        listener?.invoke(resultCode)
    }

    /** Sets the code the dialog ends with. */
    fun setResult(code: Int) {
        resultCode = code
    }

    fun setResultCode(code: Int) = setResult(code)

    fun notifyResult(code: Int) = setResult(code)

    /** The dialog's result: the button (or code) it ends with. */
    fun dispatchResult(code: Int) = setResult(code)

    /** Sets the result and closes the dialog (the money award dialog's form). */
    fun setResultAndDismiss(code: Int) {
        setResult(code)
        dismissAllowingStateLoss()
    }

    fun dispatchButtonClick(which: Int) = setResult(which)

    /** The code under which the dialog reports its result. */
    open fun getRequestCode(): Int = 0

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
    }

    /** The dialog was cancelled (back key or a touch outside). */
    open fun onCancel() {}

    /** Shows the dialog under [tag]; emits its result code once it is dismissed. */
    fun mode(fragmentManager: FragmentManager, tag: String): Observable<Int> = Observable.create { emitter ->
        onResult = { code ->
            emitter.onNext(code)
            emitter.onComplete()
        }
        show(fragmentManager, tag)
    }

    fun showForResult(fragmentManager: FragmentManager, tag: String): Observable<Int> = mode(fragmentManager, tag)

    open fun initData() {}

    /** The dialog's menu, where it has one (the photo picker's: none, -1). */
    open fun getMenuResId(): Int = -1

    /** The view is gone: drop what held on to it. */
    open fun onRelease() {}

    open fun getDialogWidth(): Int = getWidthMode()

    open fun getDialogHeight(): Int = getHeightMode()

    open fun getWidthMode(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHeightMode(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Gravity of the dialog's window ([getGravity], the name several dialogs override). */
    open fun getDialogStyle(): Int = getGravity()

    open fun getGravity(): Int = Gravity.CENTER

    /** The dialog's theme (0: the default one), set when it is created. */
    open fun getDialogTheme(): Int = 0

    open fun getBackgroundDrawable(): Drawable? = getBackground()

    open fun getBackground(): Drawable? = ColorDrawable(Color.TRANSPARENT)

    open fun onDialogShown() = onAdShown()

    open fun onAdShown() {}

    /** The dialog is about to be dismissed. */
    open fun onDismissStart() {}

    open fun onDismissed() {}

    /** The back key on the dialog: closes it when it is cancelable. */
    open fun onBackPressed() {
        if (isCancelable) dismissAllowingStateLoss()
    }
}

/*
 * Shows a bottom-aligned share dialog that the user cannot cancel by back key or outside touch,
 * and previews the activity-scoped view model's bitmap. Each share option renders the dialog's
 * root view into a bitmap and writes it to a file on an IO thread. The result goes to ShareHelper
 * on the main thread. The cancel button reports -1 and dismisses, and pausing also dismisses.
 */
package app.share.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.ui.base.core.config.AdConfig
import app.ui.base.BaseDialog
import app.logging.AppLogger
import app.module.editor.changebg.R
import app.module.editor.changebg.databinding.ChangeBgDialogShareBinding
import app.changebg.compress.ChangeBgEditViewModel
import app.cache.storage.StoreAccess
import app.login.session.BitmapFileSaver
import app.login.session.ShareHelper
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import java.io.File

internal class ShareDialogFragment : BaseDialog() {

    /**
     * Assigned in onCreateView; every click handler and observer set up in onActivityCreated
     * depends on that having run first.
     */
    lateinit var binding: ChangeBgDialogShareBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        AppLogger.d(OOOO0o.oO00oOO0(byteArrayOf(), 243))
        val dialogView = ChangeBgDialogShareBinding.inflate(inflater, container, false)
        binding = dialogView

        return dialogView
    }

    /**
     * Obtained from the activity's provider, so the bitmap observed here comes from the activity's
     * view model instance rather than one owned by this dialog.
     */
    private val viewModel: ChangeBgEditViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(ChangeBgEditViewModel::class.java)
    }


    // Renders the dialog's root view into a bitmap, saves it off the main thread and hands the result to the share helper.
    private fun shareBitmap(option: Int) {
        val shareHelper = ShareHelper(requireContext(), this)
        val root = binding.root
        // Sized from the root's current layout, so the root must already be measured. RGB_565 has
        // no alpha channel.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.RGB_565)
        root.draw(Canvas(bitmap))
        val path = SpanHelper.appendDecoded(
            byteArrayOf(), 216,
            StringBuilder().append(requireContext().filesDir.absolutePath).append(File.separator)
        )
        // The file is written on an IO thread and the emitted result is handed to ShareHelper on
        // the main thread.
        Observable.create(BitmapFileSaver(path, bitmap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { shareHelper.share(option, it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cancellation is blocked three ways: the cancelable flag, outside touches, and the back
        // key via BackKeyListener.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }

        binding.cancelButton.setOnClickListener {
            AppLogger.d(OOOO0o.oO00oOO0(byteArrayOf(), 157))
            notifyResult(-1)
            dismissAllowingStateLoss()
        }


        // Observed with this fragment as lifecycle owner, so the preview updates whenever the view
        // model's bitmap changes.
        viewModel.bitmap.observe(this, Observer {
            binding.root.findViewById<ImageView>(R.id.image_share).setImageBitmap(it)
        })

        binding.optionOne.setOnClickListener {
            AppLogger.d(OOOO0o.oO00oOO0(byteArrayOf(), 190))
            shareBitmap(0)

            // Runs right after shareBitmap returns, before the file write has finished.
            StoreAccess.getInstance().save(ByteStringDecoder.decode(byteArrayOf(), 176))

        }

        binding.optionTwo.setOnClickListener {
            AppLogger.d(ByteStringDecoder.decode(byteArrayOf(), 16))
            shareBitmap(1)
        }
    }

    override fun getThemeResId(): Int {

        return AdConfig.getDialogTheme()
    }
    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDismissStart() {

    }

    /**
     * Pausing closes the dialog, so it never survives a pause.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {

    }

}

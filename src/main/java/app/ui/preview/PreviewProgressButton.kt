/*
 * A compound view that shows a text label over a progress bar, with an optional play icon.
 * Construction inflates a data-bound layout into this view. It then reads two styled attributes,
 * the default label and the maximum, which falls back to 100. The bar starts with its primary and
 * secondary progress both at the maximum, so it first appears full. setProgress updates the label
 * and the bar together, while setContent changes only the label.
 */
package app.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.camera.compress.preview.ProgressBtnStyleable
import app.camera.compress.ResourceIds
import com.camera.compress.preview.binding.UserManager
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class PreviewProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    @JvmField
    var defaultContent = ""

    @JvmField
    var maxProgress = 100

    /**
     * The layout is inflated and attached to this view when the property initializes. Because this
     * property is declared above the init block, the binding exists before init uses it.
     */
    @JvmField
    var binding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            ResourceIds.preview_view_progress_btn,
            this,
            true
        ) as UserManager

    init {
        context.obtainStyledAttributes(
            attrs, ProgressBtnStyleable.PreviewProgressBtn
        ).apply {
            defaultContent =
                getString(ProgressBtnStyleable.PreviewProgressBtn_progress_default_content)
                    ?: OOOO0o.oO00oOO0(byteArrayOf(), 0x52)
            maxProgress = getInt(ProgressBtnStyleable.PreviewProgressBtn_progress_max, 100)
            // The typed array is returned to the system here, so it must not be read after this
            // line.
            recycle()
        }
        binding.textView.text = defaultContent
        binding.progressBar.max = maxProgress
        binding.progressBar.secondaryProgress = maxProgress
        binding.progressBar.progress = maxProgress
    }

    fun setContent(string: String) {
        binding.textView.text = string
    }

    fun getDefaultContent(): String {
        return binding.textView.text.toString()
    }

    fun setProgress(progress: Int) {
        // The label becomes a decoded prefix followed by the number and a percent sign, so 42 ends
        // in "42%".
        binding.textView.text = StringDecoder.decode(byteArrayOf(), 0x2A) + progress + "\u0025"
        binding.progressBar.progress = progress
    }


    fun setPlayImgVisible(visible: Boolean) {
        if (visible) {
            binding.playImage.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's layout space, so the neighbouring views do not move when
            // it hides.
            binding.playImage.visibility = View.INVISIBLE

        }
    }
}

/*
 * Dialog fragment that plays an animation in a wrap-content dialog with a rounded, translucent
 * dark background and no dimming behind it. The base class calls createBinding to inflate the
 * layout, and onActivityCreated then uses the stored binding to load, start and observe the
 * animation, so createBinding must run first. An AnimationListener built with this fragment is
 * attached after playback starts.
 */
package app.wallpaper.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.app.core.wallpaper.databinding.WallpaperDialogAniBinding
import app.util.text.codec.strings.TextDecoder
import com.ui.widget.common.dialog.BaseDialogFragment
import com.ui.widget.common.drawable.shape.background.GradientBackground
import androidx.databinding.ViewDataBinding
import utils.common.ui.metrics.DisplayUtils

class WallpaperDialogFragment: BaseDialogFragment() {

    /**
     * Reading this before createBinding has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WallpaperDialogAniBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperDialogAniBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.animationView.setAnimation(TextDecoder.decode(byteArrayOf(), 99))
        binding.animationView.playAnimation()

        binding.animationView.addAnimatorListener(AnimationListener(this))
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        // A dim amount of zero leaves the content behind the dialog undimmed; reassigning the
        // attributes makes the window apply the change.
        params?.dimAmount = 0.0f
        window?.attributes = params
    }

    override fun createBackground(): Drawable? {
        // The 0xCC alpha gives roughly 80% opacity over dark grey; toInt keeps the ARGB bits as a
        // negative Int.
        val drawable = GradientBackground(context, 0xCC222222.toInt())
        // With no attached context the corner radius is never set.
        context?.let {
            drawable.setCornerRadius(DisplayUtils.dpToPx(it, 10))
        }
        return drawable
    }

    override fun onDialogShown() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

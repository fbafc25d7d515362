/*
 * Renders a rounded wallet panel and animates the gold amount shown in it. The constructor
 * inflates the data-bound layout, shows the panel only while the SDK is not ready, and paints the
 * container with a 16dp rounded rectangle whose colour comes from a styled attribute. The
 * application context needed for the density is taken from ContextHolder or found by reflection,
 * then stored back into ContextHolder. setUserGold then counts the text from its current number to
 * the new one.
 */
package app.view.userwallet

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.lib.common.core.R
import app.lib.common.core.databinding.UserWalletBinding
import app.ui.click2.AnimatedTextUpdateListener
import app.config.store.AppBootstrap
import app.util.view.drawable.ContextHolder
import app.util.view.drawable.DrawableBuilder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 用户金币展示
 */
class UserWalletView : ConstraintLayout {

    val binding: UserWalletBinding

    private var walletColor: String

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.libcommon_view_user_wallet, this, true)
        // Hidden as soon as the SDK reports ready. The check runs only here, so later readiness
        // changes are not applied.
        visibility = if (AppBootstrap.isSdkReady()) GONE else VISIBLE

        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // An absent attribute falls back to the decoded default string.
        walletColor = a.getString(R.styleable.CommonUserWalletView_common_wallet_color) ?: OOOO0o.oO00oOO0(byteArrayOf(),187)
        binding.run {
            val builder = DrawableBuilder()
            builder.shape = GradientDrawable.RECTANGLE
            // An empty or unparsable colour string becomes 0, a fully transparent background,
            // rather than throwing.
            builder.color = if(walletColor.isNotEmpty()) {
                        try {
                            Color.parseColor(walletColor.trim())
                        }catch (e:Exception){
                            e.printStackTrace()
                            0
                        }
                    }else 0
            // Without a registered application, it is looked up through reflection
            var application = ContextHolder.application
            // Reflection runs only while no application has been stored. Writing it back at the
            // end skips reflection for later views, and the constructor throws if both lookups
            // fail.
            if (application == null) {
                Log.w("DrawableBuilder", "reflectContext called")
                application = try {
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                    }
                }
                ContextHolder.application = application
            }
            // 16dp in pixels. For example, a density of 2.75 gives 44px.
            builder.cornerRadius = application.resources.displayMetrics.density * 16
            val drawable = GradientDrawable()
            drawable.setColor(builder.color)
            if (builder.cornerRadius != 0f) {
                drawable.cornerRadius = builder.cornerRadius
            }
            drawable.shape = builder.shape
            container.background = drawable
        }
        // The typed array is released only after walletColor has been read from it.
        a.recycle()
    }

    fun setUserGold(goldNum:Float){
        // The animation starts from the number currently shown. Text that is not numeric starts it
        // from 0.
        val oldGold = binding.goldText.text.toString().toFloatOrNull() ?: 0f
        // The animation runs over one second. The listener gets this view so it can write each
        // frame's value.
        ValueAnimator.ofFloat(oldGold, goldNum).apply {
            duration = 1000L
            addUpdateListener(
                AnimatedTextUpdateListener(
                    this@UserWalletView,
                )
            )
            start()
        }
    }
}

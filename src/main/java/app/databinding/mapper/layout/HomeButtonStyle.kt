/*
 * Configures a CleanupHeader subclass by overriding its resource getters with fixed drawables,
 * colours, sizes and an animation flag. Three lifecycle hooks, showHint, onShow and setExpanded,
 * each call the base method first and then repaint the content view's text white. The base class
 * supplies the behaviour, and this class only pins the appearance. The button icon and the header
 * background each come in a plain and a red variant.
 */
package app.databinding.mapper.layout

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import app.R
import app.cleanup.common.res.ResHelper
import app.home.page.contract.LoadingView
import app.cleanup.header.CleanupHeader
import app.text.StringDecoder

class HomeButtonStyle(context: Context, loadingView: LoadingView) :
    CleanupHeader(context, loadingView) {
    /**
     * The colour is set after super, so it replaces whatever colour the base call applied. If
     * getContentView returns null, nothing is recoloured.
     */
    override fun showHint(progress: Long) {
        super.showHint(progress)
        getContentView()?.apply {
            setTextColor(ResourcesCompat.getColor(ResHelper.appResources(), R.color.color_ffffff, null))
        }

    }


    override fun getHeaderBgId(): Int {
        return R.drawable.img_home_clear_cir
    }

    override fun getButtonIcon(): Int {
        return R.drawable.img_home_button
    }

    override fun getTitleLabel(): String {
        return StringDecoder.decode(byteArrayOf(), 96)
    }

    override fun getBackgroundColor(): Int {
        return R.color.DrareRio_ffffff
    }

    override fun getBannerBackground(): Int {
        return R.drawable.img_home_clear_cir
    }

    override fun getHeaderHeight(): Float {
        return 151f
    }

    /**
     * Red counterpart of getButtonIcon, matching the plain and red header background pair below.
     */
    override fun getButtonIconRed(): Int {

        return R.drawable.img_home_button_red
    }

    override fun getClearBackground(): Int {
        return R.drawable.ic_home_clear
    }

    override fun getIconSize(): Float {
        return 44f
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_smiling
    }

    override fun getButtonWidth(): Float {
        return 190F
    }

    override fun getIconWidth(): Float {
        return 190F
    }

    override fun getTitleMargin(): Float {
        return 16F
    }

    override fun shouldAnimate(): Boolean {
        return true
    }

    /**
     * Returns a drawable id, not a colour id, and the same id as getClearBackground.
     */
    override fun getTransparentColor(): Int {
        return R.drawable.ic_home_clear
    }

    override fun getTitleColor(): Int {
        return R.color.white

    }

    override fun getTextColor(): Int {
        return R.color.white
    }

    override fun getHeaderBackground(): Int {
        return R.drawable.img_home_clear_cir_red
    }

    /**
     * This getter and the next three return null instead of a resource id, so no footer or
     * empty-state icon or background is supplied.
     */
    override fun getFooterIcon(): Int? {
        return null
    }

    override fun getFooterBackground(): Int? {
        return null
    }

    override fun getEmptyIcon(): Int? {
        return null
    }

    override fun getEmptyBackground(): Int? {
        return null
    }

    override fun onShow(scan: Boolean, progress: Long) {
        super.onShow(scan, progress)
        getContentView()?.apply {
            setTextColor(ResourcesCompat.getColor(ResHelper.appResources(), R.color.color_ffffff, null))
        }
    }

    override fun setExpanded(expand: Boolean) {
        super.setExpanded(expand)
        getContentView()?.apply {
            setTextColor(ResourcesCompat.getColor(ResHelper.appResources(), R.color.color_ffffff, null))
        }
    }
}

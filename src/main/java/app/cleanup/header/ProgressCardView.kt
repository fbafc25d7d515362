/*
 * A card that inflates a data-bound layout and switches its size texts, icon, button background,
 * labels and click handlers between placeholder, refreshed and progress looks, chosen by an
 * integer state. The page callbacks store the current MediaItem in download and then assign state.
 * The StateObserver delegate reacts by calling showPlaceholder, refresh or showProgress on this
 * card. Subclasses supply the layout id and may override the nullable resource getters; a getter
 * that returns null leaves that part of the view as it was. The click listeners read state when
 * clicked and forward to the LoadingView.
 */
package app.cleanup.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.context.AppContexts
import app.media.model2.MediaItem
import app.cleanup.databinding2.ColorResources
import app.home.page.contract.LoadingView
import app.cleanup.scan.view.ScanItemView
import app.common.io.file.size.format.SizeFormatter
import app.util.ByteStringDecoder
import app.text.StringDecoder

abstract class ProgressCardView<T : ViewDataBinding>(context: Context, loadingView: LoadingView) : ScanItemView(context) {

    lateinit var binding: T

    var download: MediaItem? = null

    /**
     * Starts at -1, which no branch of the observer handles. Rendering happens only when state is
     * assigned, and each assignment re-renders, even if the value is unchanged.
     */
    var state: Int by StateObserver(-1, this)

    override fun createRootView(): View {
        // Inflated with no parent, so the root gets no layout params from its XML; they are set
        // explicitly below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setItemView(binding.root)
        // The placeholder background is applied here, so the button has a look before any state is
        // assigned.
        getPlaceholderBackgroundResource()?.let {
            setButtonBackground(it)
        }
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        itemView.layoutParams = layoutParams
        // The text size changes only when both the title view and a button text size exist.
        getTitleText()?.let { text ->
            getButtonTextSize()?.let {
                text.textSize = it
            }
        }
        getSizeText()
        getTotalSizeText()

        return itemView
    }

    abstract fun getLayoutId(): Int

    open fun getSmallHeightDp(): Float? = 165f

    open fun getLargeHeightDp(): Float? = 177f

    override fun addPage(page: MediaItem?) {
        // download must be set before state, because the state delegate reads download while it
        // renders.
        download = page
        val size = page?.size ?: 0L
        // Result state by item size: empty, up to 20 MB, below 100 MB, larger.
        val newState = when {
            size <= 0L -> 3
            size <= 20 * 1024 * 1024L -> 4
            size < 100 * 1024 * 1024L -> 5
            else -> 6
        }

        state = newState
        state
    }

    /**
     * Any selection call, whatever isSelected is, moves to state 2, which the observer renders
     * through refresh.
     */
    override fun setPageSelected(page: MediaItem?, isSelected: Boolean) {
        download = page
        state = 2
    }

    override fun onPageHidden() {}

    /**
     * Clearing download first makes the observer show zero sizes before it calls
     * showPlaceholder(true).
     */
    override fun onPageShown() {
        download = null
        state = 1
    }

    /**
     * Attached to the title in refresh and showPlaceholder. In state 2 it stops the loading view;
     * in any other state it refreshes it.
     */
    private val toggleClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (state == 2) {
                loadingView.stop()
            } else {
                loadingView.refresh()
            }
        }
    }

    /**
     * Does nothing in state 2. Outside state 2 it is the title's handler after showProgress.
     */
    private val primaryClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (state != 2) {
                loadingView.showLoading()
            }
        }
    }

    /**
     * Does nothing in state 2. Outside state 2 it is the count text's handler after showProgress.
     */
    private val secondaryClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (state != 2) {
                loadingView.hideLoading()
            }
        }
    }

    open fun getPrimaryColor(): Int = ColorResources.color_FE523E

    open fun getSecondaryColor(): Int = ColorResources.color_FE523E

    open fun getStatusText(): String = ByteStringDecoder.decode(byteArrayOf(), 120)

    /**
     * The resource is set as a background, and only when the icon view is an ImageView; other
     * views are left as they are.
     */
    fun setIconResource(@DrawableRes resId: Int) {
        val iconView: View = getIconView() ?: return
        if (iconView is ImageView) {
            iconView.setBackgroundResource(resId)
        }
    }

    fun setButtonBackground(resId: Int) {
        getButtonView()?.setBackgroundResource(resId)
    }

    /**
     * Sizes come from download and fall back to 0 when it is null. The container is hidden only if
     * it is currently visible. The count text loses its click handler, while the title gets the
     * toggle handler.
     */
    open fun refresh(total: Long) {
        val size = download?.size ?: 0L
        getSizeText()?.let {
            it.text = SizeFormatter.formatSize(size)
            val color = ResourcesCompat.getColor(
                AppContexts.getResources2(),
                getPrimaryColor(),
                null,
            )

            it.setTextColor(color)
        }
        getTotalSizeText()?.let {
            it.text = SizeFormatter.formatSizeUnit(size)
            val color = ResourcesCompat.getColor(
                AppContexts.getResources2(),
                getPrimaryColor(),
                null,
            )
            it.setTextColor(color)
        }
        getStatusTextView()?.let {
            it.text = getStatusText()
        }
        getContainerView()?.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            }
        }
        getActiveIconResource()?.let {
            setIconResource(it)
        }
        getActiveBackgroundResource()?.let {
            setButtonBackground(it)
        }

        getCountText()?.let {
            it.text = StringDecoder.decode(byteArrayOf(), 137)
            val color = ResourcesCompat.getColor(
                AppContexts.getResources2(),
                getSecondaryColor(),
                null,
            )
            it.setTextColor(color)
            it.setOnClickListener(null)
        }
        getTitleText()?.let {
            it.text = ByteStringDecoder.decode(byteArrayOf(), 212)
            getActiveButtonResource()?.let { resourceId ->
                it.setBackgroundResource(resourceId)
            }
            it.setOnClickListener(toggleClickListener)
        }
    }

    @DrawableRes
    open fun getActiveButtonResource(): Int? = null

    @DrawableRes
    open fun getDoneButtonResource(): Int? = null

    @DrawableRes
    open fun getPlaceholderIconResource(): Int? = null

    open fun getTextSize(): Float? = null

    @DrawableRes
    open fun getPlaceholderButtonResource(): Int? = null

    @DrawableRes
    open fun getDoneBackgroundResource(): Int? = null

    open fun getButtonView(): View? = null

    open fun getButtonTextSize(): Float? = null

    @DrawableRes
    open fun getPlaceholderBackgroundResource(): Int? = null

    @DrawableRes
    open fun getDoneIconResource(): Int? = null

    open fun getTextSizeSp(): Float? = null

    @DrawableRes
    open fun getActiveBackgroundResource(): Int? = null

    @DrawableRes
    open fun getActiveIconResource(): Int? = null

    /**
     * The size texts show the given size. The count text and title get the handlers that are
     * ignored in state 2, plus the done-style icon, background and button resources.
     */
    open fun showProgress(isPaused: Boolean, size: Long) {
        getSizeText()?.let {
            it.text = SizeFormatter.formatSize(size)
            val color = ResourcesCompat.getColor(
                AppContexts.getResources2(),
                getPrimaryColor(),
                null,
            )

            it.setTextColor(color)
        }
        getTotalSizeText()?.let {
            it.text = SizeFormatter.formatSizeUnit(size)
        }
        getStatusTextView()?.let {
            it.text = getStatusText()
        }
        getDoneIconResource()?.let {
            setIconResource(it)
        }
        getDoneBackgroundResource()?.let {
            setButtonBackground(it)
        }
        getCountText()?.let {
            it.text = ByteStringDecoder.decode(byteArrayOf(), 103)
            it.setOnClickListener(secondaryClickListener)
        }
        getTitleText()?.let {
            it.text = StringDecoder.decode(byteArrayOf(), 225)
            getDoneButtonResource()?.let { resId ->
                it.setBackgroundResource(resId)
            }
            it.setOnClickListener(primaryClickListener)
        }
    }

    /**
     * All size and status texts are cleared. The container is visible only when not paused, and
     * isPaused also selects which label the title shows.
     */
    open fun showPlaceholder(isPaused: Boolean) {
        getSizeText()?.let {
            it.text = ""
        }
        getTotalSizeText()?.let {
            it.text = ""
        }
        getStatusTextView()?.let {
            it.text = ""
        }
        getContainerView()?.let {
            if (!isPaused) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        getPlaceholderIconResource()?.let {
            setIconResource(it)
        }
        getPlaceholderBackgroundResource()?.let {
            setButtonBackground(it)
        }
        getCountText()?.let {
            it.text = ""
        }
        getTitleText()?.let {
            val buttonText = if (isPaused) {
                StringDecoder.decode(byteArrayOf(), 84)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 234)
            }
            it.text = buttonText
            getPlaceholderButtonResource()?.let { resId ->
                it.setBackgroundResource(resId)
            }
            it.setOnClickListener(toggleClickListener)
        }
    }
}

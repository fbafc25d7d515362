/*
 * Shows a dialog that either asks the user to confirm deleting a list of Favorite items or shows a
 * reminder, depending on a mode string. setData stores the mode and items, and setListener stores
 * the callback; both must run before onCreateView, which reads them. onCreateView inflates the
 * binding, shows one layout, wires the buttons to the listener, builds the title and colored text
 * from the item count and the first item's url, and loads a banner that appears once loaded.
 */
package app.cleanup.ui.guide

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseDialog
import app.base.ui.widget.view.drawable.shape.GradientBackground
import ads.loader.view.BannerLoader
import app.ads.nativead.container.HostFactory
import app.cleanup.databinding3.binding.DialogBinding
import app.favorites.model.Favorite
import app.ui.swipe.GalleryViewHolder
import app.util.ColoredText
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class RecycledConfirmFragment : BaseDialog() {

    companion object

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogBinding
    /**
     * Clicks made while this is null do nothing, because of the safe calls.
     */
    private var listener: ActionListener? = null
    private val items: MutableList<Favorite> = mutableListOf()

    /**
     * If the mode matches neither branch in onCreateView, neither layout's visibility is changed.
     */
    private var mode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DialogBinding.inflate(inflater, container, false)
        // Show either the action buttons or the reminder, depending on the mode
        when (mode) {
            ByteStringDecoder.decode(byteArrayOf(), 25) -> {
                SpanHelper.setVisibility(byteArrayOf(), 14, binding.buttonLayout, View.VISIBLE)
                SpanHelper.setVisibility(byteArrayOf(), 73, binding.remindLayout, View.GONE)
            }
            OOOO0o.oO00oOO0(byteArrayOf(), 126) -> {
                SpanHelper.changeVisibility(byteArrayOf(), 25, binding.remindLayout, View.VISIBLE)
                SpanHelper.changeVisibility(byteArrayOf(), 238, binding.buttonLayout, View.GONE)
            }
        }

        binding.cancelButton.setOnClickListener { listener?.cancel() }
        binding.deleteButton.setOnClickListener { listener?.delete() }
        // Tapping the reminder title also cancels, just like the cancel button.
        binding.remindTitle.setOnClickListener { listener?.cancel() }

        val size = items.size
        // Needs at least one item with a non-null url: an empty list throws
        // IndexOutOfBoundsException and a null url throws NullPointerException.
        val url = items[0].url!!
        // Only the first item's url decides these labels, even when the list mixes items.
        val type =
            if (url.contains(OOOO0o.oO00oOO0(byteArrayOf(), 162))) {
                OOOO0o.oO00oOO0(byteArrayOf(), 223)
            } else {
                OOOO0o.oO00oOO0(byteArrayOf(), 86)
            }
        val type1 =
            if (url.contains(ByteStringDecoder.decode(byteArrayOf(), 170))) {
                OOOO0o.oO00oOO0(byteArrayOf(), 168)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 92)
            }

        val iSeeButton = binding.iSeeButton
        iSeeButton.text = "$type1${ByteStringDecoder.decode(byteArrayOf(), 137)}"

        val titleText = binding.titleText
        titleText.text =
            SpanHelper.newBuilder(byteArrayOf(), 220, titleText).append(ByteStringDecoder.decode(byteArrayOf(), 201))
                .append(type1)
                .toString()

        val coloredText = ColoredText()
        // The colored count text is built once and reused in both content and remindContent.
        val spString = coloredText.colorize(SpanHelper.formatCount(size, type), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 85)))
        // Both texts are built whatever the mode is; the mode only decides which layout is
        // visible.
        val content =
            SpannableStringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 155))
                .append(spString)
                .append(coloredText.colorize(ByteStringDecoder.decode(byteArrayOf(), 87), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 130))))
        val remindContent =
            SpannableStringBuilder()
                .append(spString)
                .append(coloredText.colorize(OOOO0o.oO00oOO0(byteArrayOf(), 115), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 124))))

        val contentText = binding.contentText
        contentText.text = content

        val remindText = binding.remindContent
        remindText.text = remindContent
        // The banner frame becomes visible only when onLoaded runs, so a failed load leaves it in
        // its inflated state.
        BannerLoader.getInstance().loadInto(
            ByteStringDecoder.decode(byteArrayOf(), 128),
            HostFactory.create(binding.frameLayout),
            this,
            GalleryViewHolder(),
            onLoaded = { binding.frameLayout.visibility = View.VISIBLE }
        )
        return binding
    }

    interface ActionListener {
        fun cancel()

        fun delete()
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Replaces rather than appends, so calling this twice keeps only the second list.
     */
    fun setData(list: List<Favorite>, type: String) {
        mode = type
        items.clear()
        items.addAll(list)
    }

    override
    fun getBackgroundDrawable(): Drawable = GradientBackground(context, 0)

    /**
     * Dismissal adds no handling of its own.
     */
    override fun onDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

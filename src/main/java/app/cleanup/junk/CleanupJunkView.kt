/*
 * Builds a card with a collapsible list of junk categories and a second list of options, each list
 * backed by a FragmentArgs adapter with one registered row type. createView inflates and binds the
 * layout, registers JunkClassifyAdapter for Chapter rows and CleanupMenuAdapter for Option rows,
 * and makes header taps toggle the expanded flag. That flag swaps the arrow icon and shows or
 * hides the category list. createView must run before expanded, setOptionHandler or either adapter
 * is used, because they rely on lateinit fields set there.
 */
package app.cleanup.junk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.adapter.CleanupMenuAdapter
import app.cleanup.adapter.JunkClassifyAdapter
import app.cleanup.databinding.CleanupTxJunkContainerBinding
import app.context.AppContexts
import app.core.di.AppComponentHolder
import app.media.model2.Item
import app.model.sync.Chapter
import app.model.sync.Endpoint
import app.model.sync.Option
import app.runtime.ReflectCalls
import app.adapter.FragmentArgs
import app.ui.decor.DividerPx
import app.text.StringDecoder
import kotlin.properties.Delegates
import cleaner.cleanup.ui.config.LottieConfig

class CleanupJunkView(
    context: Context,
    private val onTitleClick: () -> Unit,
    val onExpandChange: (Boolean, Chapter) -> Unit,
    val onItemSelect: (Option) -> Unit
) : BaseCardView<Any>(context) {

    val groups = ArrayList<Chapter>()
    /**
     * The observer fires only on later changes, not for the initial true, so the first arrow and
     * list visibility come from the layout. It reads binding, so expanded must not change before
     * createView.
     */
    private var expanded by Delegates.observable(true, onChange = { _, _, enable ->
        if (enable) {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            binding.expandList.isVisible = true
        } else {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            binding.expandList.isGone = true
        }
    })

    var count = 0
    var endpoint: Endpoint? = null
    lateinit var classifyAdapter: FragmentArgs
    lateinit var menuAdapter: FragmentArgs
    lateinit var binding: CleanupTxJunkContainerBinding

    /** The page's type (2 WeChat, 4 QQ), its animation and the names of its junk categories. */
    var junkType = 0
    var config: LottieConfig? = null
    var labels: JunkLabels? = null

    override fun createView(context: Context): View {
        // The view is inflated without a parent, so its layout params are set here: -1 fills the
        // parent's width and -2 wraps the content's height.
        val view: View = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        rootView = view
        rootView.apply {
            val params = RelativeLayout.LayoutParams(-1, -2)
            layoutParams = params
        }
        // bind returns null when the layout is not a data-binding layout, and the !! turns that
        // into a crash while the view is created.
        binding = DataBindingUtil.bind<CleanupTxJunkContainerBinding>(rootView)!!
        classifyAdapter = FragmentArgs()
        classifyAdapter.register(Chapter::class, JunkClassifyAdapter().apply {
            actionCallback = ItemCheckListener(this@CleanupJunkView)
        })
        menuAdapter = FragmentArgs()
        menuAdapter.register(Option::class, CleanupMenuAdapter().apply {
            actionCallback = ItemClickListener(this@CleanupJunkView)
        })
        // 设置列表并绑定点击事件
        binding.expandList.setupRecycler(classifyAdapter)
        binding.junkList.setupRecycler(menuAdapter)
        binding.headerView.setOnClickListener {
            expanded = !expanded
        }
        binding.titleText.setOnClickListener {
            onTitleClick.invoke()
        }
        binding.titleText.apply {
            text = StringDecoder.decode(byteArrayOf(), 236)
            alpha = 0.5f
            ReflectCalls.applyStyle(byteArrayOf(), 25, this, false)
        }
        return rootView
    }

    /** Nothing is handed to the list as a whole: its parts are set through the members above. */
    override fun bindData(context: Context, data: Any) {}

    /**
     * Attaches the handler to every option whose type equals i, which may be several or none, then
     * redraws the whole menu list.
     */
    fun setOptionHandler(i: Int, handler: Item) {
        (menuAdapter.items as List<Option>).forEach {
            if (i == it.type) {
                it.handler = handler
            }
        }
        menuAdapter.notifyDataSetChanged()
    }

    private fun RecyclerView.setupRecycler(o: FragmentArgs) {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val decoder = DividerItemDecoration(
            context,
            LinearLayoutManager.VERTICAL
        )
        // 1dp 转换为像素
        val resources = AppComponentHolder.baseAppComponent.context.resources
        // Adding 0.5 before truncating rounds to the nearest pixel: a density of 2.75 gives 3.25,
        // so the divider is 3 px.
        val px = (ReflectCalls.metricsOf(byteArrayOf(), 235, resources).density * 1.0f + 0.5f).toInt()
        val dividerPx = DividerPx(px)
        // A color resource serves as the divider's drawable.
        dividerPx.drawable = ResourcesCompat.getDrawable(AppContexts.getResources2(), R.color.cleanup_divider, null)
        decoder.setDrawable(dividerPx)
        addItemDecoration(decoder)
        // The adapter is set last, after the layout manager and the divider are in place.
        adapter = o
    }
}

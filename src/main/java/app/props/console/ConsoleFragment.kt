package app.props.console

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseFragment
import app.proxy.core.ui.databinding.ConsoleListBinding
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.launch

/**
 * The hidden console (ConsoleEntryTask opens it): a list of rows, each an entry's label and the
 * value that the entry works out. Its own page lists the console pages; a row opens its page.
 */
open class ConsoleFragment : BaseFragment() {

    private lateinit var pageBinding: ConsoleListBinding

    /** One row: [value] is its label; [next] works out the text shown beside it. */
    abstract class ConsoleEntry(var value: CharSequence) {
        open val fallbackValue: CharSequence? = null

        abstract suspend fun next(): CharSequence?

        /** The row was tapped. */
        open fun onClick(host: ConsoleFragment) {}
    }

    /** A row that opens another console page. */
    class PageEntry(private val page: () -> ConsoleFragment, label: CharSequence) : ConsoleEntry(label) {
        override suspend fun next(): CharSequence? = null

        override fun onClick(host: ConsoleFragment) {
            page().mode(host.parentFragmentManager, value.toString()).subscribe()
        }
    }

    abstract class ConsoleItem(value: CharSequence) : ConsoleEntry(value)

    /** A row whose text [format] works out (the ads' console page's rows). */
    abstract class ConfigStateObserver(title: CharSequence) : ConsoleItem(title) {
        abstract suspend fun format(): CharSequence

        override suspend fun next(): CharSequence? = format()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        createView(inflater, container).root

    /** The page's binding; a page overrides this or [createBinding]. */
    open fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = createBinding(inflater, container)

    open fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        pageBinding = ConsoleListBinding.inflate(layoutInflater, container, false)
        return pageBinding
    }

    open fun recyclerView(): RecyclerView = pageBinding.wallpaperList

    /** The list of rows; a page overrides this or [recyclerView]. */
    open fun getRecyclerView(): RecyclerView = recyclerView()

    open suspend fun buildConsoleItems(): ArrayList<ConsoleEntry> =
        arrayListOf(
            PageEntry(::WbVerConsoleFragment, WbVerConsoleFragment::class.java.simpleName),
            PageEntry(::OlConsoleFragment, OlConsoleFragment::class.java.simpleName)
        )

    /** The page's rows; a page overrides this or [buildConsoleItems]. */
    open suspend fun buildState(): List<ConsoleEntry> = buildConsoleItems()

    /** The list is about to be filled anew. */
    open fun onResetViews() {}

    /** [onResetViews] under the name the ads' console page overrides. */
    open fun refresh() = onResetViews()

    fun addItem(items: ArrayList<ConsoleEntry>, item: ConsoleEntry) {
        items.add(item)
    }

    fun addTask(items: ArrayList<ConsoleItem>, item: ConsoleItem) {
        items.add(item)
    }

    /** Opens the console over the activity's content once subscribed. */
    fun mode(manager: FragmentManager, tag: String): Completable = Completable.fromAction {
        manager.beginTransaction().add(android.R.id.content, this, tag).addToBackStack(tag).commit()
    }

    override fun initView() {
        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val entries = buildState()
            val rows = entries.map { entry ->
                val text = entry.next()
                entry.value to text
            }
            refresh()
            list.adapter = RowAdapter(rows) { position -> entries[position].onClick(this@ConsoleFragment) }
        }
    }

    class RowAdapter(private val rows: List<Pair<CharSequence, CharSequence?>>, private val onClick: (Int) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(24, 12, 24, 12)
                addView(TextView(parent.context))
                addView(TextView(parent.context))
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = rows[position].first
            (row.getChildAt(1) as TextView).text = rows[position].second
            row.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = rows.size
    }
}

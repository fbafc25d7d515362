/*
 * Shows cached junk entries as a two-level list and hands the checked ones on for deletion.
 * loadData reads a list of Item groups from JunkCacheHolder, pools their children, regroups them
 * by type into SyncBatch headers, and under each header builds ConfigBinding rows that copy the
 * owning Item with only that type's children. observeViewModel pushes the view model's group list
 * into the shared adapter and writes the total size onto the action button. Tapping the button
 * gathers the children of enabled rows, stores them back in JunkCacheHolder and opens a dialog.
 */
package app.cache.item

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FragmentArgs
import app.cleanup.ui.junk.JunkDetailChildAdapter
import app.cleanup.ui.junk.JunkDetailParentAdapter
import app.cache.holder.JunkCacheHolder
import app.clean.dialog.DialogManager
import app.content.ConfigBinding
import app.content.SyncBatch
import app.media.model2.Item
import app.media.model2.MediaItem
import app.network.sync.setDebouncedClickHandler
import app.binding.mapper.LayoutIds
import app.ui.base2.BaseFragment
import app.ui.databinding.ButtonListBaseBinding
import app.util.ByteStringDecoder
import app.util.EncodedCalls
import app.common.io.file.size.format.SizeFormatter
import app.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseFragment<ButtonListBaseBinding, ItemCache>() {

    @JvmField
    val adapterLazy = lazy {
        FragmentArgs().apply {
            val parentAdapter = JunkDetailParentAdapter().apply {
                actionCallback = GroupCheckListener(this@JunkDetailFragment)
            }
            val childAdapter = JunkDetailChildAdapter().apply {
                actionCallback = ItemCheckListener(this@JunkDetailFragment)
            }

            register(SyncBatch::class.java, parentAdapter)
            register(ConfigBinding::class, childAdapter)
        }
    }

    companion object {
        const val mode = 0

        init {
            StringDecoder.decode(byteArrayOf(), 236)
        }
    }

    override fun loadData() {
        // 设置标题
        activity?.setTitle(ByteStringDecoder.decode(byteArrayOf(), 192))

        // 从JunkCacheHolder加载数据
        val key = ByteStringDecoder.decode(byteArrayOf(), 100)
        val cached = JunkCacheHolder.instance.load(key)

        // A stored value that is not a list becomes null here and is handled like an empty list
        // below.
        val items = cached as? MutableList<Item>

        // 更新ViewModel数据
        viewModel.getItems().clear()

        // The list is cleared before this check, so missing or empty cached data leaves no groups,
        // and the method returns without calling refresh.
        if (items.isNullOrEmpty()) {
            return
        }

        val allChildren = mutableListOf<MediaItem>()
        items.forEach { group -> group.items?.let { allChildren.addAll(it) } }
        // Children from every group are pooled first, so one header per type can collect entries
        // from several source Items.
        val junkGroups = allChildren.groupBy { it.type }
        junkGroups.forEach { (type, children) ->
            val title = when (type) {
                1 -> ByteStringDecoder.decode(byteArrayOf(), 200)
                2 -> StringDecoder.decode(byteArrayOf(), 80)
                3 -> ByteStringDecoder.decode(byteArrayOf(), 51)
                4 -> StringDecoder.decode(byteArrayOf(), 234)
                else -> ByteStringDecoder.decode(byteArrayOf(), 56)
            }
            val processedData = SyncBatch(
                title,
                viewModel.sumLengths(children),
                false,
                true
            )

            val childConfigList = mutableListOf<ConfigBinding>()
            val groupByChildrenList = children.groupBy { it.packageName }
            // Each package name is matched to the first source Item whose path equals it, and
            // children with no such Item get no row. Example: an Item with path p holding two
            // type-1 children and one type-3 child yields a row under the type-1 header with two
            // children and their summed size, and another row under the type-3 header with one
            // child.
            groupByChildrenList.forEach { (archiveTitle, subChildren) ->
                items.firstOrNull { it.path == archiveTitle }?.let { validKey ->
                    Item(
                        type = validKey.type,
                        name = validKey.name,
                        path = validKey.path,
                        icon = validKey.icon,
                        size = validKey.size,
                        tag = validKey.tag,
                        items = validKey.items!!.toMutableList()
                    )
                }?.apply {
                    // 更新大小为真实子文件总大小
                    this.items = subChildren as MutableList<MediaItem>
                    this.size = viewModel.sumLengths(subChildren)

                    childConfigList.add(
                        ConfigBinding(
                            true,
                            this,
                            processedData
                        )
                    )
                }
            }

            // Rows are attached only after all of them are built, and the header is added even
            // when no row matched.
            processedData.items = childConfigList
            viewModel.getItems().add(processedData)
        }

        viewModel.refresh()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // 观察ViewModel数据变化
        viewModel.itemsData.observe(viewLifecycleOwner) { groups ->
            // 更新RecyclerView数据
            if (EncodedCalls.call(byteArrayOf(), 20, binding.listView) == null) {
                // The adapter is assigned only when that call on listView returns null; otherwise
                // only its items are replaced.
                binding.listView.adapter = adapter
            }
            adapter.items = groups
            // Every emission triggers a full rebind, because the whole group list is replaced.
            adapter.notifyDataSetChanged()
        }


        // 观察总大小变化并更新按钮文本
        viewModel.totalData.observe(viewLifecycleOwner) { totalSize ->
            binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 90) + SizeFormatter.format(totalSize)
        }
    }

    override fun createViewModel(): ItemCache {
        // Uses this fragment's own store, so the view model lives as long as the fragment and is
        // not shared with the activity.
        return ViewModelProvider(viewModelStore, CacheViewModelFactory())
            .get(ItemCache::class.java)
    }

    override val layoutId: Int get() {
        return LayoutIds.cleanup_fragment_junk_detail
    }

    override fun initViews() {

        binding.listView.layoutManager = LinearLayoutManager(context)

        binding.actionButton.setDebouncedClickHandler {
            val viewModel = this.viewModel
            val context = requireContext()

            // 获取所有勾选的项目
            val allChildren = mutableListOf<MediaItem>()
            val itemsToDelete = mutableListOf<Item>()

            // Only rows whose enabled flag is set contribute; the header's own flags are not
            // consulted.
            viewModel.getItems().forEach { junkGroup ->
                junkGroup.items?.forEach { junkItem ->
                    if (junkItem.enabled) {
                        itemsToDelete.add(junkItem.config)
                    }
                }
            }

            itemsToDelete.forEach { item ->
                item.items?.let { allChildren.addAll(it) }
            }

            // With nothing selected, no data is stored and no dialog is shown, but the close event
            // below still fires.
            if (allChildren.isNotEmpty()) {
                // 将数据存储到JunkCacheHolder
                val key = StringDecoder.decode(byteArrayOf(), 201)
                JunkCacheHolder.instance.put(key, allChildren)

                // 显示对话框
                DialogManager.getInstance().show(context, 10)
            }

            viewModel.closeEvent.value = true
        }

    }

    /**
     * Each read returns the same instance that adapterLazy created.
     */
    val adapter: FragmentArgs
        get() = adapterLazy.value

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

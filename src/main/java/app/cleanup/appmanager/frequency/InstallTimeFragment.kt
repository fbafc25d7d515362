/*
 * Shows the install-time page of the app manager as a list of app entries, sharing an
 * activity-scoped SettingsState with the host. Each change of the view model's selected items
 * rebuilds an AppManagerAdapter over that set and stores it in slot 3 of the view model's pages.
 * Checked-state flags 5 and 6 re-sort that set in place through a comparator chosen by an action
 * string. A package broadcast receiver prunes entries from the set, and search events are observed
 * again on each resume.
 */
package app.cleanup.appmanager.frequency

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.AnalyticsTracker
import app.cleanup.main.core.Layouts
import app.cleanup.main.core.ViewIds
import app.cache.pages.AppManagerAdapter
import app.cache.entry2.CacheEntry
import app.cache.settings.SettingsState
import androidx.recyclerview.widget.LinearLayoutManager
import app.receiver.PackageReceiver

class InstallTimeFragment : Fragment() {

    /**
     * The set the adapter shows, swapped for the view model's set on each selection change and
     * then sorted or pruned in place; the clear-then-addAll reorder relies on the set keeping
     * insertion order, as the LinkedHashSet from mutableSetOf does.
     */
    private var installTimeItems = mutableSetOf<CacheEntry>()

    private lateinit var adapter: AppManagerAdapter
    private lateinit var viewModel: SettingsState
    private var recyclerView: RecyclerView? = null
    /**
     * Its isInitialized state is what keeps onStart from registering a second receiver.
     */
    private lateinit var packageReceiver: PackageChangeReceiver

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            Layouts.cleanup_item_app_manager_page_install_time, container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so every page of the host sees the same selectedItems, pages and
        // checkedStatesObservable.
        viewModel = ViewModelProvider(requireActivity()).get(SettingsState::class.java)
        viewModel.selectedItems.observe(viewLifecycleOwner, Observer {
            installTimeItems = viewModel.selectedItems.value!!
            recyclerView = view?.findViewById(ViewIds.rv_appList)
            adapter = AppManagerAdapter(
                installTimeItems, requireActivity(), true
            )
            // Slot 3 is this page's entry, and PackageChangeReceiver reads it back to notify.
            viewModel.pages[3] = adapter
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.setCheckListener { _ -> }
        })
        // Both checks read the observable's current value rather than the lambda argument; if
        // flags 5 and 6 are both true, both sorts run and the flag 6 order is the one left.
        viewModel.checkedStatesObservable.observe(viewLifecycleOwner, Observer { checkedStates ->
            if (viewModel.checkedStatesObservable.value?.get(5) == true) {
                actionInstallTimeItems(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 164))
            }
            if (viewModel.checkedStatesObservable.value?.get(6) == true) {
                actionInstallTimeItems(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 239))
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws unless the host activity already contains both views when this fragment is
        // created.
        val search = activity?.findViewById<EditText>(ViewIds.search)!!
        val unInstallBtn = activity?.findViewById<TextView>(ViewIds.unInstall_btn_size)!!
    }

    //记录事件后刷新适配器数据，并重新设置选中监听
    fun submitItems(items: Set<CacheEntry>) {
        val decodedString = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 74)
        // The event is logged before the adapter refresh, so it is recorded even if the refresh
        // fails.
        AnalyticsTracker.logSingleEvent(decodedString)
        adapter.updateItems(items)
        adapter.setCheckListener { _ -> }
    }

    //actionInstallTimeItems：根据操作字符串对列表排序并刷新适配器
    private fun actionInstallTimeItems(action: String) {
        // An empty or null set skips sorting and leaves the adapter untouched.
        if (!installTimeItems.isNullOrEmpty()) {
            // An action matching neither branch changes nothing.
            when (action) {
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
                    byteArrayOf(),
                    146
                ) -> {
                    // sortedWith returns a new stable-sorted list, so equal entries keep their
                    // relative order when the set is refilled.
                    val sortedList = installTimeItems.sortedWith(ItemFieldDescComparator())
                    installTimeItems.clear()
                    installTimeItems.addAll(sortedList)
                    adapter.updateItems(installTimeItems)
                }

                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 90) -> {
                    val sortedList = installTimeItems.sortedWith(ItemFieldAscComparator())
                    installTimeItems.clear()
                    installTimeItems.addAll(sortedList)
                    adapter.updateItems(installTimeItems)
                }
            }
        }
    }

    //根据操作字符串对传入的集合排序，不刷新适配器
    fun sortItems(items: MutableSet<CacheEntry>, action: String) {
        // Only the passed set is reordered; the caller must refresh any adapter that shows it.
        if (items.isNotEmpty()) {
            when (action) {
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 171) -> {
                    val sortedList = items.sortedWith(DescendingFieldComparator<CacheEntry>())
                    items.clear()
                    items.addAll(sortedList)
                }

                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 37) -> {
                    val sortedList = items.sortedWith(ItemFieldAscComparator2())
                    items.clear()
                    items.addAll(sortedList)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // One observer a page, made again on each resume so that the search is applied again.
        viewModel.searchEvents.removeObservers(this)
        viewModel.searchEvents.observe(
            this, GroupSearchListener(this)
        )
    }


    inner class PackageChangeReceiver : PackageReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            intent ?: return
            // Broadcasts with no intent or no action are ignored.
            val action = intent.action ?: return

            if (action == o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 4)) {
                val packageName = intent.dataString
                // An entry is dropped when a fixed prefix string followed by its key equals the
                // intent's data string; for key "x", the data string must be that prefix plus "x".
                installTimeItems.removeIf {
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 254) + it.key == packageName
                }
                adapter.updateItems(installTimeItems)
                // This local shadows the field and notifies whatever adapter slot 3 holds, which
                // is null-safe if the slot is empty.
                val adapter = viewModel.pages[3]
                adapter?.notifyDataSetChanged()
            }
        }
    }


    //在onStart方法中注册广播接收器：
    override fun onStart() {
        super.onStart()
        // Registered once, on the first start; onDestroy unregisters it.
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        val filter = IntentFilter()
        filter.addAction(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 218))
        filter.addAction(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 58))
        filter.addDataScheme(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 209))
        // Registered on the host context; onDestroy removes it from the same context.
        requireContext().registerReceiver(packageReceiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistering comes before super.onDestroy, while requireContext still returns the host.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }
}

/*
 * Shows a page of CacheEntry items in a RecyclerView, backed by the SettingsState view model that
 * the activity owns. onCreate fetches the view model. onActivityCreated then observes the selected
 * items, builds the adapter from them and stores it at index 1 of the view model's pages. It also
 * observes the checked states, which re-sort the list. onResume attaches the search filter again,
 * and the companion helpers replace the adapter's items, sort the list in place or return the view
 * model.
 */
package app.cleanup.appmanager.frequency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.AnalyticsTracker
import app.cleanup.tools.main.R
import app.cache.pages.AppManagerAdapter
import app.cache.settings.SettingsState
import app.cache.entry2.CacheEntry
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class UseFrequencyFragment : Fragment() {
    /**
     * Set only inside the selectedItems observer, so applyItems throws if it is called before the
     * first emission.
     */
    lateinit var adapter: AppManagerAdapter
    var recyclerView: RecyclerView? = null
    lateinit var viewModel: SettingsState
    /**
     * Replaced by the view model's set on each emission. Sorting by clear and addAll keeps the new
     * order only if the set keeps insertion order, as the set from mutableSetOf does.
     */
    var items: MutableSet<CacheEntry> = mutableSetOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel) {
            selectedItems.observe(viewLifecycleOwner,{
                // The !! throws if the LiveData holds null.
                items = viewModel.selectedItems.value!!
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppManagerAdapter(items, requireActivity(), false)
                // The adapter is stored under page key 1, so other code using the view model can
                // reach this page's adapter.
                viewModel.pages[1] = adapter
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setCheckListener(CountListenerStub())
            })
            checkedStatesObservable.observe(viewLifecycleOwner,{
                // Flags 1 and 2 each start a sort. If both are true, both sorts run in order, and
                // the second one decides the final order.
                if (viewModel.checkedStatesObservable.value?.get(1) == true){
                    // The key string picks a branch in refreshList. A key that matches no branch
                    // leaves the list as it is.
                    refreshList(this@UseFrequencyFragment, OOOO0o.oO00oOO0(byteArrayOf(), 60))
                }
                if (viewModel.checkedStatesObservable.value?.get(2) == true){
                    refreshList(this@UseFrequencyFragment, ByteStringDecoder.decode(byteArrayOf(), 41))
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must provide these views; a missing one fails here.
        activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // The view model is scoped to the activity, so it is shared with the activity's other
        // pages and outlives this fragment's view.
        viewModel =  ViewModelProvider(requireActivity()).get(SettingsState::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }

    override fun onResume() {
        super.onResume()
        // One observer a page, made again on each resume so that the search is applied again.
        viewModel.title.removeObservers(this)
        viewModel.title.observe(this, SearchFilterObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        @JvmStatic
        fun applyItems(fragment: UseFrequencyFragment, usedPkgs: Set<CacheEntry>){
            // Logs one analytics event before the items are swapped.
            val text = OOOO0o.oO00oOO0(byteArrayOf(), 74)
            AnalyticsTracker.logSingleEvent(text)
            fragment.adapter.updateItems(usedPkgs)
            // Replaces the check listener set in the observer, so checks made after this call go
            // to ValueListenerStub.
            fragment.adapter.setCheckListener(ValueListenerStub())
        }

        @JvmStatic
        fun refreshList(fragment:UseFrequencyFragment, s:String){
            // With no items, nothing runs. Because items only fill once the adapter exists, this
            // also keeps the adapter from being read before it is set.
            if (fragment.items.isNotEmpty()){
                when(s){
                    OOOO0o.oO00oOO0(byteArrayOf(), 62)->{
                        // sortedWith returns a new list, which is copied out before clear, so
                        // clearing the set does not empty the sorted result.
                        val sortedList = fragment.items.sortedWith(ItemNameDescComparator()).toList()
                        fragment.items.run {
                            clear()
                            addAll(sortedList)
                        }
                    fragment.adapter.notifyDataSetChanged()
                    }
                    ByteStringDecoder.decode(byteArrayOf(), 111)->{
                        // Same in-place reorder, but ordered with NameComparator.
                        val sortedList = fragment.items.sortedWith(NameComparator()).toList()
                        fragment.items.run {
                            clear()
                            addAll(sortedList)
                        }
                        fragment.adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        @JvmStatic
        fun getViewModel(fragment: UseFrequencyFragment): SettingsState{
            return fragment.viewModel
        }
    }
}

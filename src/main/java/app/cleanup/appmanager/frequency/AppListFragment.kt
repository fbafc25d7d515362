/*
 * Lists installed apps that are not pinned on a RecyclerView page and keeps that list in step with
 * a SettingsState view model shared through the activity. loadApps scans on an io thread and shows
 * a LoadingDialog while it runs. It fills selectedApps on the main thread, then on completion
 * publishes a filtered set to viewModel.occupyText. The occupyText observer rebuilds the adapter
 * and the count and size labels, and stores the adapter as page 2. Checked-state keys 3 and 4
 * re-sort the list, and a broadcast receiver reloads the list or drops entries as packages change.
 */
package app.cleanup.appmanager.frequency

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.AnalyticsTracker
import app.cleanup.appmanager.main.R
import app.cache.entry2.AppInfoUtils
import app.cache.entry2.CacheEntry
import app.cache.pages.AppManagerAdapter
import app.point.loading.LoadingDialog
import app.cache.settings.SettingsState
import app.context.AppContexts as ContextHolder
import app.config.store.ConfigChecker
import app.config.store.AppBootstrap
import app.util.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import lib.receiver.base.BaseBroadcastReceiver
import app.text.StringDecoder
import shared.ui.base.BaseFragment
import kit.widget.recycler.FolderLayoutManager
import java.util.function.Predicate

class AppListFragment : BaseFragment() {

    /**
     * Replaced with a new instance each time occupyText changes, so any reference held elsewhere
     * may point to an older adapter.
     */
    lateinit var adapter: AppManagerAdapter
    /**
     * Looked up in the activity's layout in onCreate, so these views must exist before any
     * observer or receiver writes to them.
     */
    lateinit var searchEdit: EditText
    lateinit var countText: TextView
    lateinit var occupyText: TextView
    /**
     * Assigned inside the occupyText observer; it stays null until the first value arrives.
     */
    var appRecyclerView: RecyclerView? = null
    lateinit var viewModel: SettingsState
    /**
     * Created and registered in onStart and unregistered in onDestroy.
     */
    lateinit var packageReceiver: PackageReceiver

    /**
     * Holds the entries shown on this page; the occupyText observer replaces it with the view
     * model's set.
     */
    var selectedApps: MutableSet<CacheEntry> = mutableSetOf()
    var loadingDialog: LoadingDialog? = null
    /**
     * Set after the first loadApps in onActivityCreated, so onResume loads only when that has not
     * happened yet.
     */
    var loaded: Boolean = false

    companion object {
        const val ZERO: Int = 0

        fun getViewModel(instance: AppListFragment): SettingsState {
            return instance.viewModel
        }

        fun getAdapter(instance: AppListFragment): AppManagerAdapter {
            return instance.adapter
        }

        /**
         * Logs an event, then replaces the adapter's items with the given set.
         */
        fun bindAdapterItems(instance: AppListFragment, items: Set<CacheEntry>) {
            val category = StringDecoder.decode(byteArrayOf(), 74)
            AnalyticsTracker.logSingleEvent(category)
            instance.adapter.updateItems(items)
            instance.adapter.setCheckListener(CountListenerStub())
        }

        /**
         * Re-sorts the given set in place by clearing it and re-adding the sorted list; an empty
         * set is left as is, and an unmatched action changes nothing.
         */
        fun applyActionToSet(instance: AppListFragment, items: MutableSet<CacheEntry>, action: String) {
            if (items.isNotEmpty()) {
                // Branches on the hash code first, then compares the full string, because
                // different strings can share a hash code.
                when (action.hashCode()) {
                    3739 -> {
                        if (action == StringDecoder.decode(byteArrayOf(), 238)) {
                            // sortedWith returns a new list; the set shows the new order only if
                            // its implementation keeps insertion order.
                            val sorted = items.sortedWith(UseCountComparator<CacheEntry>())
                            items.clear()
                            items.addAll(sorted)
                        }
                    }
                    3089570 -> {
                        if (action == ByteStringDecoder.decode(byteArrayOf(), 111)) {
                            val sorted = items.sortedWith(DescendingGetterComparator<CacheEntry>())
                            items.clear()
                            items.addAll(sorted)
                        }
                    }
                }
            }
        }

        /**
         * Does the same sort-in-place on the fragment's selectedApps and then pushes the
         * re-ordered set to the adapter; it is called from the checked-state observer for keys 3
         * and 4.
         */
        fun onPackageAction(instance: AppListFragment, action: String) {
            if (instance.selectedApps.isNotEmpty()) {
                when (action.hashCode()) {
                    3089570 -> {
                        if (action == StringDecoder.decode(byteArrayOf(), 26)) {
                            val sorted = instance.selectedApps.sortedWith(ItemKeyDescComparator())
                            instance.selectedApps.clear()
                            instance.selectedApps.addAll(sorted)
                            instance.adapter.updateItems(instance.selectedApps)
                        }
                    }
                    3739 -> {
                        if (action == ByteStringDecoder.decode(byteArrayOf(), 214)) {
                            val sorted = instance.selectedApps.sortedWith(UseCountComparatorAlt<CacheEntry>())
                            instance.selectedApps.clear()
                            instance.selectedApps.addAll(sorted)
                            instance.adapter.updateItems(instance.selectedApps)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadApps() {
        AppBootstrap.report(
            StringDecoder.decode(byteArrayOf(), 178),
            StringDecoder.decode(byteArrayOf(), 135)
        )

        // Runs on an io thread; if requireContext throws because the fragment is detached,
        // Observable.create routes the exception to ErrorConsumer.
        val source = object : ObservableOnSubscribe<List<CacheEntry>> {
            override fun subscribe(emitter: ObservableEmitter<List<CacheEntry>>) {
                val context = requireContext()
                AppInfoUtils.scanInstalledApps(context)

                val appContext = requireContext()

                val cacheMap = AppInfoUtils.installedApps

                // Scans a second time when the first scan left the map empty.
                if (cacheMap.isEmpty()) {
                    AppInfoUtils.scanInstalledApps(appContext)
                }

                val result = ArrayList<CacheEntry>()
                // A LinkedHashMap keeps the source iteration order, so the result lists the
                // non-pinned apps in the order installedApps yields them.
                val filtered = LinkedHashMap<String, CacheEntry>()

                for (entry in cacheMap) {
                    val pinned = entry.value.pinned
                    if (!pinned) {
                        filtered[entry.key] = entry.value
                    }
                }

                result.addAll(filtered.values)
                // Emits exactly one list and then completes, so onNext fills selectedApps before
                // onComplete publishes it.
                emitter.onNext(result)
                emitter.onComplete()
            }
        }

        // doOnSubscribe sits after subscribeOn, so it runs on the thread calling subscribe, which
        // is the main thread for lifecycle callbacks and receiver calls.
        Observable.create(source)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(upstream: Disposable) {
                    // The dialog is created once and reused on later loads.
                    if (loadingDialog == null) {
                        val context = requireContext()
                        loadingDialog = LoadingDialog(context)
                    }
                    loadingDialog?.let {
                        it.setCancelable(false)
                        it.setCanceledOnTouchOutside(false)
                        // Clearing the animation first restarts the spinner on each load.
                        it.spinner.clearAnimation()
                        it.spinner.startAnimation(it.spinAnimation)
                        it.show()
                    }
                }
            })
            .doFinally(object : Action {
                // doFinally comes before observeOn, so it can run on the io thread; the dismissal
                // is posted to the UI thread, and it is skipped when the fragment has no activity.
                override fun run() {
                    activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            this@AppListFragment.loadingDialog?.let { dialog ->
                                dialog.dismiss()
                            }
                        }
                    })
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<List<CacheEntry>> {
                // Runs on the main thread because of observeOn and replaces the contents of
                // selectedApps.
                override fun accept(value: List<CacheEntry>) {
                    selectedApps.clear()
                    selectedApps.addAll(value)
                }
            }, ErrorConsumer, object : Action {
                // Assigning occupyText fires the observer in onActivityCreated, which rebuilds the
                // adapter from this filtered set.
                override fun run() {
                    // Publish every app except this one that reports a non-zero size
                    viewModel.occupyText.value = selectedApps.filterTo(mutableSetOf<CacheEntry>()) {
                        it.key != ConfigChecker.ownPackageName() && it.getSize() != 0L
                    }
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the view model to the activity lets other pages share pages, checkedStates and
        // occupyText with this fragment.
        viewModel = ViewModelProvider(requireActivity()).get(SettingsState::class.java)

        viewModel.occupyText.observe(viewLifecycleOwner, object : Observer<Set<CacheEntry>?> {
            override fun onChanged(items: Set<CacheEntry>?) {
                // Reads the live value instead of the argument, and the !! throws if null was
                // posted.
                selectedApps = viewModel.occupyText.value!!

                appRecyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppManagerAdapter(selectedApps, requireActivity(), true)

                countText.setText(selectedApps.size.toString())
                // formatShortFileSize turns the byte total into a short label, e.g. 2,500,000
                // bytes shows as about 2.5 MB.
                occupyText.setText(
                    Formatter.formatShortFileSize(ContextHolder.getAppContext(), adapter.totalSize.toLong())
                )

                // Stores the adapter in slot 2 so the receiver can notify it through
                // viewModel.pages.
                viewModel.pages[2] = adapter
                appRecyclerView?.layoutManager = FolderLayoutManager(requireContext())
                appRecyclerView?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setCheckListener(NoOpIntListener2())

                // Key 3 is the key that the checkedStatesObservable observer below tests before it
                // sorts through onPackageAction.
                if (selectedApps.isNotEmpty()) {
                    viewModel.checkedStates.clear()
                    viewModel.setPageChecked(3, true)
                }
            }
        })

        viewModel.checkedStatesObservable.observe(viewLifecycleOwner, object : Observer<Map<Int, Boolean>?> {
            override fun onChanged(state: Map<Int, Boolean>?) {
                // The two checks are independent; when keys 3 and 4 are both true, both sorts run
                // and the second order is what stays.
                if (viewModel.checkedStatesObservable.value?.get(3) == true) {
                    onPackageAction(this@AppListFragment, StringDecoder.decode(byteArrayOf(), 124))
                }
                if (viewModel.checkedStatesObservable.value?.get(4) == true) {
                    onPackageAction(this@AppListFragment, StringDecoder.decode(byteArrayOf(), 180))
                }
            }
        })

        viewModel.resetSearch.observe(viewLifecycleOwner, BooleanObserver)

        // Marking loaded right after the first load keeps onResume from starting a second one.
        loadApps()
        loaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException when the activity or the view is missing.
        searchEdit = activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        countText = activity?.findViewById<TextView>(R.id.soft_number)!!
        occupyText = activity?.findViewById<TextView>(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }

    override fun onDestroy() {
        // Relies on onStart having initialized and registered packageReceiver.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // One observer a page, made again on each resume so that the search is applied again.
        viewModel.searchKeyword.removeObservers(this)
        viewModel.searchKeyword.observe(this, SearchQueryListener(this))
        if (!loaded) {
            loadApps()
        }
        // When resetSearch holds true, the search box is emptied on resume.
        val isSearching = viewModel.resetSearch.value
        if (isSearching == true) {
            searchEdit.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered once, on the first start; onDestroy unregisters it.
        if (::packageReceiver.isInitialized) return
        // The filter matches either action but only intents whose data uses the added scheme.
        packageReceiver = PackageReceiver()
        val filter = IntentFilter()
        filter.addAction(ByteStringDecoder.decode(byteArrayOf(), 231))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 42))
        filter.addDataScheme(ByteStringDecoder.decode(byteArrayOf(), 58))
        requireContext().registerReceiver(packageReceiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * An inner class, so it reads and updates the fragment's list, adapter and labels; onReceive
     * runs on the main thread.
     */
    inner class PackageReceiver : BaseBroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent != null) {
                val actionChanged = intent.action
                // This action reloads the whole list through loadApps.
                if (actionChanged != null && actionChanged == ByteStringDecoder.decode(byteArrayOf(), 222)) {
                    intent.dataString
                    loadApps()
                }
            }

            if (intent != null) {
                val actionRemoved = intent.action
                // This action removes the package from the page without rescanning.
                if (actionRemoved != null && actionRemoved == StringDecoder.decode(byteArrayOf(), 143)) {
                    val packageName = intent.dataString
                    for (entry in selectedApps) {
                        // The data string carries a prefix before the package key, so the key is
                        // prefixed with the decoded string before comparing.
                        if (StringDecoder.decode(byteArrayOf(), 209) + entry.key == packageName) {
                            // Unchecks the removed app and recomputes the selected size, stopping
                            // at the first match.
                            viewModel.appCheckStates[entry.key] = false
                            adapter.updateSelectedSize()
                            break
                        }
                    }
                    // removeIf drops every entry that matches, not only the first one found above.
                    selectedApps.removeIf(PackageNameMatcher(packageName))
                    adapter.updateItems(selectedApps)
                    // Notifies the adapter stored in slot 2, which is the current adapter unless
                    // the view model slot was replaced.
                    viewModel.pages[2]?.notifyDataSetChanged()
                    countText.setText(selectedApps.size.toString())
                    occupyText.setText(
                        Formatter.formatShortFileSize(ContextHolder.getAppContext(), adapter.totalSize.toLong())
                    )
                }
            }
        }

        /**
         * Uses the same prefix-plus-key rule as onReceive; a null packageName matches nothing,
         * because the concatenation is never null.
         */
        inner class PackageNameMatcher(val packageName: String?) : Predicate<CacheEntry> {
            override fun test(entry: CacheEntry): Boolean {
                return StringDecoder.decode(byteArrayOf(), 199) + entry.key == packageName
            }
        }
    }

    /**
     * Acts as onError for loadApps, so a failed scan leaves selectedApps and occupyText unchanged,
     * while doFinally still dismisses the dialog.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(value: Throwable) {
            // Load errors are ignored
        }
    }

    /**
     * Gives resetSearch an active observer but does nothing with the value; onResume reads
     * resetSearch.value directly.
     */
    object BooleanObserver : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
        }
    }
}

/*
 * Runs an app-manager screen with two tabs, backed by a ViewPager holding AppListFragment and
 * InstallTimeFragment, plus a search box and an uninstall button. onCreate has to run first,
 * because it binds every lateinit view, builds the tabs with custom views, attaches listener
 * objects that receive the activity, and starts observing SettingsState LiveData. The companion
 * object gives those outside listeners access to private views and the view model. It also shows a
 * two-option radio popup under a tab, with its checked state read from
 * SettingsState.checkedStatesObservable, and rebuilds a tab's custom view with a new icon. On each
 * resume an app-op check is logged, and touches outside a focused EditText close the keyboard.
 */
package app.manager

import android.app.AppOpsManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

import core.cleanup.appmanager.main.R
import app.cache.settings.SettingsState
import app.cleanup.appmanager.frequency.AppListFragment
import core.cleanup.appmanager.main.ui.frequency.CleanApkContinuation
import app.cleanup.appmanager.frequency.FinishClickListener
import app.cleanup.appmanager.frequency.FocusExpandListener
import app.cleanup.appmanager.frequency.IgnoringBooleanListener
import app.cleanup.appmanager.frequency.InstallTimeFragment
import app.cleanup.appmanager.frequency.MapObserver
import core.cleanup.appmanager.main.ui.frequency.NewsAdBinding
import app.cleanup.appmanager.frequency.PopupDismissListener
import app.cleanup.appmanager.frequency.RadioSelectListener
import core.cleanup.appmanager.main.ui.frequency.SearchTextWatcher
import app.cleanup.appmanager.frequency.TabSelectionHandler
import app.cleanup.appmanager.frequency.TextVisibilityObserver
import app.cache.pages.PagesAdapter
import app.cache.entry2.AppInfoUtils
import app.context.AppContexts
import core.protect.reflect.call.impl.HiddenCalls
import app.strings.codec.StringCodec

import androidx.appcompat.app.AppCompatActivity
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    /**
     * Holds the pages in tab order, so index 0 is AppListFragment and index 1 is
     * InstallTimeFragment; PagesAdapter serves them to the ViewPager.
     */
    lateinit var fragments: ArrayList<Fragment>
    lateinit var pagerAdapter: PagesAdapter
    lateinit var viewModel: SettingsState
    /**
     * View of tab 0: it is a popup anchor, and its width also sets the popup width in
     * showPopupWindow.
     */
    lateinit var firstTab: TabLayout.TabView
    /**
     * View of tab 1, used as the popup anchor for one of the modes.
     */
    private lateinit var anchorTab: TabLayout.TabView
    lateinit var secondTab: TabLayout.TabView
    /**
     * Replaced with a new PopupWindow on every showPopupWindow call, so only the latest popup is
     * kept here.
     */
    var popupWindow: PopupWindow? = null
    private lateinit var toolbar: Toolbar
    /**
     * Nullable and looked up in onCreate, so each use goes through a null check or a safe call.
     */
    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    private lateinit var titleLayout: LinearLayout
    lateinit var searchInput: EditText
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    lateinit var middleTextLayout: LinearLayout
    private lateinit var uninstallButton: LinearLayout
    private lateinit var uninstallSizeText: TextView

    // Hides the keyboard when a touch starts outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the start of a gesture is checked, so moves and lifts inside the same gesture never
        // close the keyboard.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            var shouldHide = false
            if (currentFocus != null && currentFocus is EditText) {
                val location = IntArray(2)
                currentFocus.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = currentFocus.height + top
                val right = currentFocus.width + left
                // The bounds test uses strict comparisons. Example: an EditText at window position
                // (40, 200) that is 300x60 covers x 40..340 and y 200..260, so a touch at (350,
                // 220) counts as outside and hides the keyboard.
                if (!(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)) {
                    shouldHide = true
                }
            }
            if (shouldHide) {
                hideKeyboard(currentFocus?.windowToken)
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Does nothing for a null token, for example when the focused view is not attached to a
     * window.
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val systemService = getSystemService(StringCodec.decode(byteArrayOf(), 68))
            (systemService as InputMethodManager).hideSoftInputFromWindow(token, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val activityWindow = window
        val view = HiddenCalls.invokeForView(byteArrayOf(), 91, activityWindow, 0)
        HiddenCalls.invokeWithInt(byteArrayOf(), 32, view, 1280)
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = activityWindow.attributes
            // Value 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, so the window may draw into
            // the cutout area; the attribute only exists from API 28.
            attributes.layoutInDisplayCutoutMode = 1
            activityWindow.attributes = attributes
        }
        val titleView = findViewById<View>(R.id.title_layout)
        titleLayout = titleView as LinearLayout
        val toolbar2 = findViewById<View>(R.id.header_toolbar)
        toolbar = toolbar2 as Toolbar
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        val search = findViewById<View>(R.id.search)
        searchInput = search as EditText
        val search_button = findViewById<View>(R.id.search_button)
        searchButton = search_button as ImageView
        val search_close_button = findViewById<View>(R.id.search_close_button)
        searchCloseButton = search_close_button as ImageView
        val middle_text = findViewById<View>(R.id.middle_text)
        middleTextLayout = middle_text as LinearLayout
        val unInstallBtn = findViewById<View>(R.id.unInstall_btn)
        val uninstallButton2 = unInstallBtn as LinearLayout
        val unInstallBtnSize = findViewById<View>(R.id.unInstall_btn_size)
        uninstallSizeText = unInstallBtnSize as TextView
        // The same view is fetched a second time here, and this copy is the one stored in the
        // field.
        val uninstallButton3 = findViewById<View>(R.id.unInstall_btn)!!
        uninstallButton = uninstallButton3 as LinearLayout
        // The view model is scoped to this activity, so the fragments and listeners that reach it
        // through getViewModel share one SettingsState.
        viewModel = ViewModelProvider(this).get(SettingsState::class.java)
        viewModel.query.observe(this, TextVisibilityObserver(this))
        viewModel.loading.observe(this, IgnoringBooleanListener)
        viewModel.statusData.observe(this, MapObserver)
        titleLayout.setBackgroundResource(android.R.color.transparent)
        with(toolbar) {
            navigationIcon = AppContexts.getResources2().getDrawable(R.drawable.app_manager_back, null)
            setNavigationOnClickListener(FinishClickListener(this@AppManagerActivity))
            setTitleTextColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 253)))
            title = OOOO0o.oO00oOO0(byteArrayOf(), 6)
        }
        searchInput.onFocusChangeListener = FocusExpandListener(this)
        searchCloseButton.setOnClickListener(CleanApkContinuation(this))
        searchInput.addTextChangedListener(SearchTextWatcher(this))
        uninstallButton.setOnClickListener(NewsAdBinding(this))
        // Three titles are added and the first is removed, leaving two entries; that matches the
        // two fragments added below.
        val arrayList = ArrayList<String>().apply {
            add(StringCodec.decode(byteArrayOf(), 43))
            add(StringCodec.decode(byteArrayOf(), 253))
            add(StringCodec.decode(byteArrayOf(), 187))
            removeAt(0)
        }
        val tabTitles = arrayList.iterator()
        while (tabTitles.hasNext()) {
            val tabTitle = tabTitles.next()
            val tabLayout2 = tabLayout
            if (tabLayout2 != null) {
                val newTab = tabLayout2.newTab()
                // The second argument is true only while the layout is still empty, so only the
                // first tab starts selected.
                tabLayout2.addTab(newTab.setText(tabTitle), tabLayout2.tabCount == 0)
            }
        }

        // The default tab text is replaced by an inflated layout with a label and an icon. This
        // must run after the tabs are added above, or getTabAt would return null and the view
        // would be dropped.
        for (i in 0 until arrayList.size) {
            val inflate =
                LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val textView: TextView = inflate.findViewById(R.id.tv)
            val imageView: ImageView = inflate.findViewById(R.id.popup_item_checkbox)

            textView.text = arrayList[i]
            imageView.background = resources.getDrawable(R.drawable.app_manager_pop_up)

            val tabLayout2 = tabLayout
            if (tabLayout2 != null) {
                val tabAt = tabLayout2.getTabAt(i)
                tabAt?.let {
                    it.setCustomView(inflate)
                }
            }
        }
        // These lines throw if fewer than two tabs exist; both views must be set before
        // showPopupWindow reads them.
        firstTab = tabLayout?.getTabAt(0)?.view!!
        anchorTab = tabLayout?.getTabAt(1)?.view!!
        fragments = ArrayList<Fragment>().apply {
            add(AppListFragment())
            add(InstallTimeFragment())
        }

        pagerAdapter =
            PagesAdapter(supportFragmentManager, fragments)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0
        // A limit of 3 is above the page count of two, so both fragments stay alive while the user
        // swipes.
        viewPager?.offscreenPageLimit = 3
        // Swiping the pager moves the tab indicator, and TabSelectionHandler handles taps on tabs,
        // which keeps the two in step.
        viewPager?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayout
            )
        )
        tabLayout?.addOnTabSelectedListener(TabSelectionHandler(this))
    }

    override fun onResume() {
        super.onResume()
        var granted = true
        val logTag = OOOO0o.oO00oOO0(byteArrayOf(), 141)
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringCodec.decode(byteArrayOf(), 248))
        val systemService = getSystemService(StringCodec.decode(byteArrayOf(), 86))
        val checkOpNoThrow = (systemService as AppOpsManager).checkOpNoThrow(
            StringCodec.decode(byteArrayOf(), 112),
            Process.myUid(),
            packageName
        )
        // AppOpsManager mode 3 (MODE_DEFAULT) defers to the permission check, and any other mode
        // except 0 (MODE_ALLOWED) counts as denied. Example: mode 3 with the permission granted
        // (0) leaves granted true; mode 1 sets it to false.
        if (checkOpNoThrow == 3) {
            if (checkCallingOrSelfPermission(StringCodec.decode(byteArrayOf(), 90)) != 0) {
                granted = false
            }
        } else if (checkOpNoThrow != 0) {
            granted = false
        }
        // The logged message is the decoded prefix followed by "true" or "false".
        stringBuilder.append(granted)
        AppInfoUtils.log(logTag, stringBuilder.toString())
    }

    companion object {
        const val initialTab = 0

        /**
         * This and the other companion getters give code outside the class access to private or
         * lateinit fields through an activity reference.
         */
        fun getUninstallSizeText(activity: AppManagerActivity): TextView {
            return activity.uninstallSizeText
        }

        fun showPopupWindow(activity: AppManagerActivity, mode: String) {
            var layoutDot = LayoutInflater.from(activity)
            // The mode string picks one of three popup layouts, and the final branch catches every
            // unmatched mode. Each layout must contain btnOne, btnTwo and popupList, or the casts
            // below fail.
            var dot = if (mode == StringCodec.decode(byteArrayOf(), 120)) {
                R.layout.cleanup_app_manager_popup_window_use_frequency
            } else if (mode == StringCodec.decode(byteArrayOf(), 115)) {
                R.layout.cleanup_app_manager_popup_window_app_size
            } else {
                R.layout.cleanup_app_manager_popup_window_install_time
            }
            val inflate = layoutDot.inflate(dot, null)
            val btnOne = inflate.findViewById<View>(R.id.btnOne) as RadioButton
            val btnTwo = inflate.findViewById<View>(R.id.btnTwo) as RadioButton

            // Each mode reads its own pair of indices from checkedStatesObservable: 1 and 2, 3 and
            // 4, or otherwise 5 and 6. A null map or a missing key leaves both buttons unchecked.
            if (mode == OOOO0o.oO00oOO0(byteArrayOf(), 54)) {
                if (activity.viewModel.checkedStatesObservable.value?.get(1) == true) {
                    btnOne.isChecked = true
                }
                if (activity.viewModel.checkedStatesObservable.value?.get(2) == true) {
                    btnTwo.isChecked = true
                }
            } else if (mode == StringCodec.decode(byteArrayOf(), 99)) {
                if (activity.viewModel.checkedStatesObservable.value?.get(3) == true) {
                    btnOne.isChecked = true
                }
                if (activity.viewModel.checkedStatesObservable.value?.get(4) == true) {
                    btnTwo.isChecked = true
                }
            } else {
                if (activity.viewModel.checkedStatesObservable.value?.get(5) == true) {
                    btnOne.isChecked = true
                }
                if (activity.viewModel.checkedStatesObservable.value?.get(6) == true) {
                    btnTwo.isChecked = true
                }
            }

            var popupList = inflate.findViewById<View>(R.id.popupList) as RadioGroup
            val measurement: Int = activity.firstTab.width

            // Sizes are in pixels: the first tab's width plus 100, and a height of 200. Example: a
            // 360 px tab gives a 460x200 popup.
            activity.popupWindow = PopupWindow(inflate, measurement + 100, 200)
            activity.popupWindow!!.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_pop_window))
            activity.popupWindow!!.isOutsideTouchable = true

            // The anchor is chosen by a separate set of comparisons. If none of them match, the
            // popup is built but never shown, and the listeners below are still attached.
            if (mode == OOOO0o.oO00oOO0(byteArrayOf(), 30)) {
                activity.popupWindow?.showAsDropDown(activity.anchorTab, 0, 0)
            } else if (mode == OOOO0o.oO00oOO0(byteArrayOf(), 97)) {
                activity.popupWindow!!.showAsDropDown(activity.secondTab, 0, 0)
            } else if (mode == OOOO0o.oO00oOO0(byteArrayOf(), 233)) {
                activity.popupWindow!!.showAsDropDown(activity.firstTab, 0, 0)
            }

            // Radio changes and the dismissal are forwarded, with the mode, to listener objects
            // that hold the activity.
            popupList.setOnCheckedChangeListener(RadioSelectListener(activity, mode))
            activity.popupWindow?.setOnDismissListener(PopupDismissListener(activity, mode))
        }

        fun getMiddleTextLayout(activity: AppManagerActivity): LinearLayout {
            return activity.middleTextLayout
        }

        fun getSearchButton(activity: AppManagerActivity): ImageView {
            return activity.searchButton
        }

        fun getViewModel(activity: AppManagerActivity): SettingsState {
            return activity.viewModel
        }

        fun getSearchCloseButton(activity: AppManagerActivity): ImageView {
            return activity.searchCloseButton
        }

        /**
         * position indexes a two-entry title list, so only 0 or 1 are valid; any other value
         * throws IndexOutOfBoundsException before the tab is touched.
         */
        fun updateTabView(activity: AppManagerActivity, drawableId: Int, position: Int) {
            val arrayList = ArrayList<String>().apply {
                add(StringCodec.decode(byteArrayOf(), 113))
                add(StringCodec.decode(byteArrayOf(), 31))
                add(StringCodec.decode(byteArrayOf(), 27))
                removeAt(0)
            }
            val inflate =
                LayoutInflater.from(activity).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val textView: TextView = inflate.findViewById(R.id.tv)
            val imageView: ImageView = inflate.findViewById(R.id.popup_item_checkbox)

            // drawableId comes from the caller, which lets the tab icon show a different state
            // from the one set in onCreate.
            imageView.background = activity.resources.getDrawable(drawableId)

            textView.text = arrayList[position]
            val tabLayout2 = activity.tabLayout
            if (tabLayout2 != null) {
                val tabAt = tabLayout2.getTabAt(position)
                // The old custom view is detached first, then the newly inflated one is set on the
                // same tab.
                tabAt?.let {
                    it.setCustomView(null)
                }
            }

            val tabLayout3 = activity.tabLayout
            if (tabLayout3 != null) {
                tabLayout3.getTabAt(position)?.let {
                    it.setCustomView(inflate)
                }
            }
        }

        fun getSearchInput(activity: AppManagerActivity): EditText {
            return activity.searchInput
        }
    }
}

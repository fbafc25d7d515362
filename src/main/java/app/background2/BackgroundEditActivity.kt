/*
 * Drives a full-screen background editor in which the user picks from a horizontal, snapping list
 * of `ImageInfo` items. `initData` inflates the data-binding layout, reads the launching intent's
 * extras into fields and posts two of them to `pageViewModel`. `onChangelog` then sets up the
 * window and the background view, attaches click, touch and scroll listeners, starts
 * `EditStartTask`, wires the list and observes both view models. `binding` must be assigned before
 * `onChangelog` runs, because `backgroundView` and every `binding` access read that `lateinit`
 * field. The companion object gives the separate listener and observer classes access to the
 * binding and the action dialog.
 */
package app.background2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import core.app.change.background.R
import core.app.change.background.adapter.BackgroundAdapter
import core.app.change.background.databinding.ChangeBgActivityEditBinding
import core.app.change.background.edit.ui.BackgroundsObserver
import core.app.change.background.edit.ui.BottomFirstButtonClickListener
import core.app.change.background.edit.ui.BottomSecondButtonClickListener
import core.app.change.background.edit.ui.CurrentIndexObserver
import core.app.change.background.edit.ui.DialogResultConsumer
import core.app.change.background.edit.ui.EditStartTask
import core.app.change.background.edit.ui.ImageListObserver
import core.app.change.background.edit.ui.ImagePathObserver
import core.app.change.background.edit.ui.ItemClickListener
import core.app.change.background.edit.ui.ListScrollListener
import core.app.change.background.edit.ui.ListTouchListener
import core.app.change.background.edit.ui.LoadStateObserver
import core.app.change.background.edit.ui.MessageObserver
import core.app.change.background.edit.ui.SaveStateObserver
import core.app.change.background.edit.ui.ThemeNameObserver
import core.app.change.background.edit.ui.TitleClickListener
import core.app.change.background.edit.ui.TopFirstButtonClickListener
import core.app.change.background.edit.ui.TopSecondButtonClickListener
import core.app.change.background.edit.viewmodel.PageViewModel
import core.app.change.common.dialog.EditActionLayoutDialogFragment
import core.app.change.common.dialog.EditDialog
import app.bounds.LogHelper
import app.config.api.ImageInfo
import core.app.change.common.viewmodel.EditViewModel
import core.base.lib.ui.activity.binding.FragmentResultBinding
import app.logging.AppLogger as EventTracker
import app.network.sync.setDebouncedClickHandler as onClick1
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper

/**
 * The ARouter route lets other modules open this screen by path instead of by class reference.
 */
@Route(path = "/change/background/edit")
class BackgroundEditActivity : FragmentResultBinding() {

    override fun onChangelog() {
        window.run {
            val view: View = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.Ooooo(byteArrayOf(), 91, this, 0)
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oo000o00(byteArrayOf(), 32, view, 1280)
            // `layoutInDisplayCutoutMode` exists only from API 28, so older devices skip this
            // step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    // `SHORT_EDGES` lets the layout extend into a notch on the short screen edges.
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // This assignment replaces the decor view's whole flag set rather than adding to it.
        // `LAYOUT_FULLSCREEN` draws content behind the status bar, and `LIGHT_STATUS_BAR` switches
        // the status icons to dark.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        EventTracker.onEvent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 126))

        // `invalidate` redraws on the calling thread, while `postInvalidate` below queues the
        // redraw. Each flag is set before its redraw request so the next draw sees the new value.
        backgroundView.apply {
            needRestart = false
            invalidate()
        }


        backgroundView.apply {
            edit = true
            postInvalidate()
        }

        // Each listener object receives the activity, so it can read and change this screen's
        // fields.
        binding.ivBack.onClick1 { onBackPressed() }
        binding.layoutTitle.tvTitle.onClick1(TitleClickListener(this))
        binding.layoutTitle.btnFirst.onClick1(TopFirstButtonClickListener(this))
        binding.layoutTitle.btnSecond.onClick1(TopSecondButtonClickListener(this))
        binding.layoutBottom.btnFirst.onClick1(BottomFirstButtonClickListener(this))
        binding.layoutBottom.btnSecond.onClick1(BottomSecondButtonClickListener(this))

        // A new `MainScope` is created for this call, so `EditStartTask` runs on the main
        // dispatcher and is not tied to this activity's lifecycle.
        MainScope().launch(block = EditStartTask(this, null))


        // Observers bound to this activity receive updates only while it is started and are
        // removed when it is destroyed.
        pageViewModel.apply {
            backgrounds.observe(this@BackgroundEditActivity, BackgroundsObserver(this@BackgroundEditActivity))
            themeName.observe(this@BackgroundEditActivity, ThemeNameObserver(this@BackgroundEditActivity))
            imagePath.observe(this@BackgroundEditActivity, ImagePathObserver(this@BackgroundEditActivity))
            currentIndex.observe(this@BackgroundEditActivity, CurrentIndexObserver(this@BackgroundEditActivity))
            saveState.observe(this@BackgroundEditActivity, SaveStateObserver(this@BackgroundEditActivity))
            message.observe(this@BackgroundEditActivity, MessageObserver(this@BackgroundEditActivity))
        }

        // The adapter holds the same `items` list, so changes to `items` show once the adapter is
        // notified.
        adapter = BackgroundAdapter(items)
        binding.layoutList.recyclerView.run {
            // The `this@` qualifier is needed because, inside `run`, `adapter` and `layoutManager`
            // would resolve to the RecyclerView's own properties.
            adapter = this@BackgroundEditActivity.adapter
            layoutManager = this@BackgroundEditActivity.layoutManager
        }
        // After each scroll or fling, `LinearSnapHelper` settles the item nearest the centre into
        // the centre.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.layoutList.recyclerView)
        adapter.setOnItemClickListener(ItemClickListener(this))
        binding.layoutList.recyclerView.setOnTouchListener(ListTouchListener(this))
        binding.layoutList.recyclerView.addOnScrollListener(ListScrollListener(this))
        // `loadData` runs before the observers attach. LiveData replays its latest value to a
        // newly active observer, so a result that is already set is not missed.
        editViewModel.apply {
            loadData()
            imageList.observe(this@BackgroundEditActivity, ImageListObserver(this@BackgroundEditActivity))
            loadState.observe(this@BackgroundEditActivity, LoadStateObserver(this@BackgroundEditActivity))
        }
    }

    var selected = false
    var loaded = false


    /**
     * These `lateinit` strings are assigned only when the intent carries extras; reading one
     * before then throws `UninitializedPropertyAccessException`.
     */
    lateinit var pageName: String
    var pageIndex = 0
    var backgroundId = 0
    var bgType = 0
    /**
     * `NewInstanceFactory` builds the view model through its no-argument constructor. The provider
     * is scoped to this activity, so the same instance survives configuration changes.
     */
    val editViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EditViewModel::class.java)
    }
    val pageViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageViewModel::class.java)
    }

    lateinit var binding: ChangeBgActivityEditBinding
    /**
     * A value of -1 means no list position is selected.
     */
    var selectedPosition = -1
    val selectionMap = HashMap<Int, MutableList<Int>>()

    /**
     * The `0` orientation is `RecyclerView.HORIZONTAL`, and `false` keeps the items in
     * non-reversed order.
     */
    val layoutManager by lazy { LinearLayoutManager(this, 0, false) }

    val items = ArrayList<ImageInfo>()


    lateinit var adapter: BackgroundAdapter

    lateinit var imagePath: String
    lateinit var themeName: String


    /**
     * Resolved on first access from `binding`, so it must not be touched before `initData` has
     * run.
     */
    val backgroundView by lazy { binding.background }

    /**
     * One dialog instance is created lazily and reused for the activity's lifetime.
     */
    val editDialog by lazy { EditDialog() }

    /**
     * Passes the two strings to `EditActionLayoutDialogFragment` as arguments and shows it through
     * `showForResult`. Every result the returned stream emits goes to `DialogResultConsumer`.
     */
    fun attachEvent(first: String, second: String) {
        EventTracker.onEvent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 220))
        val bundle = Bundle()
        bundle.putString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 77), first)
        bundle.putString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 136), second)
        val fragment = EditActionLayoutDialogFragment()
        fragment.arguments = bundle
        fragment.showForResult(
            supportFragmentManager,
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 38)
        ).subscribeBy(onNext = DialogResultConsumer(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // `DataBindingUtil.setContentView` both inflates the layout and installs it as the content
        // view.
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)


        // With no extras, the whole block is skipped: the integers stay 0 and the `lateinit`
        // strings stay unset.
        intent.extras?.apply {
            // `Bundle.getInt` returns 0 when the key is absent.
            backgroundId = getInt(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 18))
            LogHelper.logger.log(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 247) + backgroundId)

            bgType = getInt(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 134))
            LogHelper.logger.log(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 247) + bgType)

            // `getString` yields null for a missing key, and Kotlin's `toString` on null gives the
            // text "null", so the field is never null.
            pageName = getString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 44)).toString()
            LogHelper.logger.log(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 16) + pageName)

            themeName = getString(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 151)).toString()
            LogHelper.logger.log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 208) + themeName)

            imagePath = getString(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 63)).toString()
            LogHelper.logger.log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 8) + imagePath)

            // `postValue` delivers on the main thread, and the observers attached later in
            // `onChangelog` still receive the latest value.
            pageViewModel.imagePath.postValue(imagePath)
            pageViewModel.themeName.postValue(themeName)
        }
    }

    /**
     * Static-style entry points that let the listener and observer classes reach the binding and
     * open the action dialog for a given activity.
     */
    companion object {
        fun getBinding(activity: BackgroundEditActivity) = activity.binding

        fun showEditFragment(activity: BackgroundEditActivity, title: String, subtext: String) = activity.attachEvent(title, subtext)
    }


}

/*
 * Shows a page that lists five app rows, runs a task per row through EnvelopeTestViewModel and
 * spins an image while a percentage climbs. showHeader fills the view model's results list and
 * starts a task for each row. observeViewModel then sends results to the list adapter and scene
 * store, progress to the text views, and service status to the running flag. Tapping a row's
 * status view re-runs that one row, but only while running is true. When progress reaches 100 the
 * spin stops and finishCallback hears true.
 */
package app.animation.continuation

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.event.EventReporter
import app.guard.reflect.call.support.ReflectCaller
import app.strings.codec.StringCodec
import app.list.adapter.FragmentArgs
import app.main.base.ui.listener.ActionCallback
import app.ui.base2.BaseViewModel
import app.media.model2.ValueConsumer
import app.main.scenes.R
import app.cooling.dialog.RedPacketFunction
import app.main.scenes.data.status.ServiceStatus
import app.main.scenes.data.status.monitor.StatusMonitor
import app.main.scenes.databinding.EnvelopeTestBinding
import app.bounds.LogHelper
import app.main.scenes.model.CleanApkContinuation
import app.step.runner.StepRunnerFragment
import app.cleanup.ui.junk.HostDelayAdapter
import app.scenes.viewmodel.ScenesViewModel
import app.main.scenes.ui.page.ScenesViewModelFactory
import app.util.text.span.SpanHelper
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Objects
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : StepRunnerFragment<EnvelopeTestBinding, ScenesViewModel>() {

    /**
     * Scoped to this fragment. It holds results, progress, running, remaining and startTime, which
     * the tap handler, showHeader and the observers all read or write.
     */
    val envelopeViewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    };
    /**
     * Built on first use, so the first access also assigns the lateinit config that is declared
     * below.
     */
    val itemAdapter: FragmentArgs by lazy {
        val adapter = FragmentArgs();
        config = HostDelayAdapter();
        config.actionCallback = itemClickListener;
        adapter.register(CleanApkContinuation::class, config);
        adapter
    }
    /**
     * Reacts only to taps on the host_delay_status view of a row whose rank is below zero. Taps on
     * any other view do nothing.
     */
    val itemClickListener = object : ActionCallback<CleanApkContinuation> {
        override fun onItemClick(button: View, position: Int, data: CleanApkContinuation) {
            if (button.getId() == R.id.host_delay_status && data.rank < 0) {
                //如果不在运行中，
                if (!envelopeViewModel.running) {
                    Toast.makeText(requireContext(), StringCodec.decode(byteArrayOf(), 220), Toast.LENGTH_SHORT).show()
                } else {//在正在运行中,
                    // Makes a copy, so the re-run gets its own list and not the one held by the
                    // LiveData. A null value ends the handler without starting anything.
                    val items = envelopeViewModel.results.getValue()
                    if (items != null) {
                        val copiedItems: MutableList<CleanApkContinuation> =
                            items.toMutableList();
                        val animation = createRotateAnimation()
                        // The new spin replaces the current one on animImage. WaitAdListener
                        // receives this fragment.
                        animation.setAnimationListener(WaitAdListener(this@EnvelopeTestFragment))
                        val animImage: ImageView = bindingOf(this@EnvelopeTestFragment).animImage
                        animImage.setAnimation(animation)
                        val value = envelopeViewModel
                        // Only one task is started here, so remaining is 1, unlike the row count
                        // used in showHeader.
                        value.remaining = 1
                        value.startTime = System.currentTimeMillis();
                        value.runTaskOfPosition(copiedItems,position)
                    } else {
                        return
                    }
                }
            }
        }

    };
    /**
     * Set only inside the itemAdapter initializer. Reading it before itemAdapter has been touched
     * throws.
     */
    lateinit var config: HostDelayAdapter;
    /**
     * Stays null unless newInstance supplies a callback. The safe call in the progress observer
     * then skips the notify.
     */
    private var finishCallback: ValueConsumer<Boolean>? = null


    companion object {
        /** The page for the card's scene; [callback] hears once the test is done. */
        @JvmStatic
        fun newInstance(callback: ValueConsumer<Boolean>) = EnvelopeTestFragment().apply { finishCallback = callback }

        /**
         * Lets the anonymous listener and the helper observers reach the fragment's binding.
         */
        @JvmStatic
        fun bindingOf(fragment: EnvelopeTestFragment): EnvelopeTestBinding {
            return fragment.binding
        }
    }

    override fun initView() {
        val forget_psw_bt = bindingOf(this).header.titleText
        val parseColor1 = Color.parseColor(StringCodec.decode(byteArrayOf(),158))
        forget_psw_bt.setTextColor(parseColor1)

        val forget_psw_tv = bindingOf(this).header.subtitleText
        val parseColor2 = Color.parseColor(StringCodec.decode(byteArrayOf(),196))
        forget_psw_tv.setTextColor(parseColor2)

        // Builds a highlighted title text and shows it in the same header title view whose colour
        // was set just above.
        var ft = SpanHelper.highlight(StringCodec.decode(byteArrayOf(),243), arrayOf(OOOO0o.oO00oOO0(byteArrayOf(),5)),Color.parseColor(OOOO0o.oO00oOO0(byteArrayOf() ,111)));

        forget_psw_bt.setText(ft)


        val vm = viewModel
        // Observed with the fragment itself as lifecycle owner, not viewLifecycleOwner.
        vm.adLoaded.observe(this, ProgressObserver(this))

        val recyclerView: RecyclerView = bindingOf(this).recyclerView
        val context = bindingOf(this).recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(context)


        val findViewById: View = bindingOf(this).titleBar.includeBg
        findViewById.setBackgroundResource(android.R.color.transparent)
        val toolbar: androidx.appcompat.widget.Toolbar = bindingOf(this).titleBar.toolbar
        // The toolbar title comes from the shared scene store, so it matches the scene chosen
        // before this page opened.
        toolbar.title = (vm.getSceneStore().getInfo().title)
        toolbar.navigationIcon = (null)
    }

    /**
     * Sets a spin on animImage and reports true to the callback at once, without waiting for the
     * animation.
     */
    override fun loadAnimation(callback: ValueConsumer<Boolean>) {
        // 启动旋转动画
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // 确保视图模型已创建
                Objects.requireNonNull(envelopeViewModel)
            }
            override fun onAnimationEnd(animation: Animation) {
                Objects.requireNonNull(envelopeViewModel)
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        val animImage: ImageView = bindingOf(this).animImage
        animImage.setAnimation(rotateAnimation)
        callback.accept(true)
    }
    fun createRotateAnimation(): RotateAnimation {
        // Turns 0 to 360 degrees around the view's centre (0.5 of its own width and height). Each
        // turn takes 2000 ms and it repeats until cancelled. fillAfter keeps the last frame once
        // it is cancelled.
        val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 2000
        rotate.repeatCount = Animation.INFINITE
        rotate.fillAfter = true
        rotate.startOffset = 0
        return rotate
    }

    /**
     * Publishing the list first lets the results observer attach the adapter before any task
     * reports back.
     */
    override fun showHeader(callback: ValueConsumer<Boolean>) {
        val value = envelopeViewModel
        val items = ArrayList<CleanApkContinuation>()
        // Each row is built with -1 as its fourth argument and version set to 1.
        items.add(CleanApkContinuation(R.drawable.scenes_ic_envelope_wx, OOOO0o.oO00oOO0(byteArrayOf(),221),StringCodec.decode(byteArrayOf(),246), -1).apply { version = 1 })
        items.add(CleanApkContinuation(R.drawable.scenes_ic_envelope_zfb,OOOO0o.oO00oOO0(byteArrayOf(),192), StringCodec.decode(byteArrayOf(),11), -1).apply { version = 1 })
        items.add(CleanApkContinuation(R.drawable.scenes_ic_envelope_qq, StringCodec.decode(byteArrayOf(),135),OOOO0o.oO00oOO0(byteArrayOf(),92), -1).apply { version = 1 })
        items.add(CleanApkContinuation(R.drawable.scenes_ic_envelope_dy, StringCodec.decode(byteArrayOf(),59),OOOO0o.oO00oOO0(byteArrayOf(),188), -1).apply { version = 1 })
        items.add(CleanApkContinuation(R.drawable.scenes_ic_envelope_ks, StringCodec.decode(byteArrayOf() ,158),StringCodec.decode(byteArrayOf(),15), -1).apply { version = 1 })

        envelopeViewModel.results.setValue(items)
        value.startTime = System.currentTimeMillis()
        val size = items.size
        // remaining starts at the number of rows, 5 here.
        value.remaining  = size;
        // The list grows by one each pass, so its size before the add is the row index. The passes
        // start tasks for positions 0, 1, 2, 3 and 4.
        val arrayList = ArrayList<kotlin.Unit>(size)
        for (item in items) {
            value.runTaskOfPosition(items,arrayList.size)
            arrayList.add(Unit)
        }
    }

    override val layoutId: Int get() {
        return R.layout.scenes_fragment_envelope_test
    }


    override fun showContent(callback: ValueConsumer<Boolean>) {
    }

    override fun onLoadingChanged(state: Boolean) {
    }

    fun onContinueClick() {
    }


    override fun onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Scoped to the activity through the factory, so other fragments in the same activity share
     * this instance and its scene store.
     */
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        StatusMonitor.getInstance().statusLiveData.observe(viewLifecycleOwner) { status ->
            LogHelper.logDebug(StringCodec.decode(byteArrayOf(),216),OOOO0o.oO00oOO0(byteArrayOf(),177) + status)
            // Any state other than STOPPED counts as running. The tap handler checks this flag
            // before it re-runs a row.
            envelopeViewModel.running = status.state != ServiceStatus.State.STOPPED
        }
        envelopeViewModel.results.observe(viewLifecycleOwner) {
            // Passes the list to the scene store only when that store is a RedPacketFunction.
            val items = it as MutableList<CleanApkContinuation>
            val scenes = viewModel.getSceneStore()
            if(scenes is RedPacketFunction) {
                scenes.items = items
            }//设置数据
            val envelopeTestBinding = bindingOf(this);
            // The adapter is set only when this call returns null. The items are then refreshed on
            // every emission either way.
            if(null == ReflectCaller.invokeHidden(byteArrayOf(), 123, envelopeTestBinding.recyclerView)){
                envelopeTestBinding.recyclerView.adapter = itemAdapter
            };
            itemAdapter.items = items
            itemAdapter.notifyDataSetChanged()
        }
        // Each value is shown as a percentage, for example 42 becomes "42%".
        envelopeViewModel.progress.observe(viewLifecycleOwner){
           val percent = it as Int;
           val percentText: TextView = bindingOf(this).percentText
           percentText.setText("$percent%")
            //进度达到100%
            if(percent >= 100){
                EventReporter.report(OOOO0o.oO00oOO0(byteArrayOf(), 52))
                val animImage: ImageView = bindingOf(this).animImage
                val animation = animImage.getAnimation()
                animation.cancel()
                finishCallback?.accept(true)
            }else {
                val textView = bindingOf(this).hintText
                textView.text = StringCodec.decode(byteArrayOf(), 66);
            }
        }
    }


}

/*
 * A scene fragment that runs a three-step network test and moves a progress animation to match the
 * measured result. onSceneStart builds a Task from a connection step, a speed step and a latency
 * step that share one NetworkTestViewModel, and marks the test as running. It then hands the task
 * to the SceneViewModel, which reports each step back through a callback. After the last step the
 * exit animation plays and the running flag clears. initObservers turns results on latencyLiveData
 * into the speed text and an animation frame, and onSceneFinish records the final value on
 * sceneInfo before notifying finishCallback.
 */
package app.core.feature.ui.scene.test.network

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.base.lib.util.text.format.ByteSizeFormatter
import app.base.lib.util.text.format.Highlighter
import app.common.stats.event.EventReporter
import app.ui.base2.BaseViewModel
import app.core.common.toast.Toaster
import app.core.feature.R
import app.core.feature.connection.info.repository.ConnectionRepository
import app.core.feature.databinding.ScenesFragmentNetworkTestBinding
import app.core.feature.log.SceneLog
import app.core.feature.model.Task
import app.core.feature.model.TaskStep
import app.core.feature.ui.SceneFragment
import app.core.feature.ui.scene.SceneViewModel
import app.core.feature.ui.scene.SceneViewModelFactory
import app.core.feature.ui.scene.task.TaskFragment
import app.core.lang.callback.Consumer
import app.media.model2.TriConsumer
import app.core.ui.fragment.FragmentUtils

class AnimationHost : SceneFragment() {
    @JvmField
    var finishCallback: Consumer<Boolean>? = null
    /**
     * Built on the first testViewModel() call and scoped to this fragment, so its state is not
     * shared with other scenes in the activity.
     */
    private val viewModelLazy: Lazy<NetworkTestViewModel> = lazy {
        ViewModelProvider(this, NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    companion object {
        init {
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 235)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    /**
     * Interrupting does nothing here and leaves the testing flag as it is, so onDestroyView can
     * still see a run in progress.
     */
    override fun onSceneInterrupt() {}

    override fun onSceneEnter(callback: Consumer<Boolean>) {
        // The scene's callback is passed through, so the enter step completes only when this
        // animation reports back.
        val sceneViewModel = viewModel as SceneViewModel
        val animationView = (binding as ScenesFragmentNetworkTestBinding).animationView
        sceneViewModel.playEnterAnimation(animationView, callback)
    }

    override fun onDestroyView() {
        // This report fires only when the view is torn down between onSceneStart setting testing
        // to true and the last step clearing it.
        if (testViewModel().testing) {
            EventReporter.report(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                    byteArrayOf(),
                    10
                )
            )
        }
        super.onDestroyView()
    }

    override fun onSceneStart(callback: Consumer<Boolean>) {
        val animationView = (binding as ScenesFragmentNetworkTestBinding).animationView
        // Cancels any running animation and limits it to frames 0 to 69, which matches the
        // 69-frame denominator used for the progress value in initObservers.
        animationView.cancelAnimation()
        animationView.setMinAndMaxFrame(0, 69)

        val networkViewModel = testViewModel()
        val lifecycleOwner = viewLifecycleOwner
        // Jitter is reset to 0 before each run so that a value from an earlier run does not carry
        // over.
        networkViewModel.jitterLiveData.value = 0.0f
        // The steps are added in the order connection, speed, latency, and all three share
        // networkViewModel.
        val steps = ArrayList<TaskStep>()
        steps.add(
            TaskStep(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 72),
                ConnectionStepAction(networkViewModel, null)
            )
        )
        steps.add(
            TaskStep(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 59),
                SpeedStepAction(networkViewModel, lifecycleOwner, null)
            )
        )
        steps.add(
            TaskStep(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 149),
                LatencyStepAction(networkViewModel, null)
            )
        )
        val task = Task(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 66),
            "",
            steps
        )
        EventReporter.report(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 233))
        // Set before the task starts; onDestroyView reads this flag and the final step callback
        // clears it.
        testViewModel().testing = true
        val maskView = (binding as ScenesFragmentNetworkTestBinding).maskView
        maskView.visibility = View.VISIBLE
        // TaskFragment goes into task_layout through the child fragment manager, so it lives and
        // dies with this fragment.
        FragmentUtils.replace(childFragmentManager, TaskFragment(), R.id.task_layout, "")

        (viewModel as SceneViewModel).runTask(task, object : TriConsumer<Int, Int, Boolean> {

            // Only index and total decide when the scene ends; finished is just logged. With total
            // 3, the exit runs at index 2. With total 0, it runs at once, because 0 >= -1.
            override fun accept(total: Int, index: Int, finished: Boolean) {
                SceneLog.d(
                    o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
                        byteArrayOf(),
                        143
                    ),
                    o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
                        byteArrayOf(),
                        217
                    ) + total + o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
                        byteArrayOf(),
                        51
                    ) + index + o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
                        byteArrayOf(),
                        60
                    ) + finished
                )
                // 最后一步完成后结束场景
                if (index >= total - 1) {
                    val sceneViewModel = viewModel as SceneViewModel
                    val exitView = (binding as ScenesFragmentNetworkTestBinding).animationView
                    // The scene's start callback is handed to the exit animation, so onSceneStart
                    // completes only after that animation ends.
                    sceneViewModel.playExitAnimation(exitView, callback)
                    testViewModel().testing = false
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // Asks the repository to refresh, and the connectionInfo observer in initObservers then
        // updates the name text.
        ConnectionRepository.getInstance().refresh()
    }

    /**
     * 实现观察者
     */
    override fun initObservers() {
        super.initObservers()
        /**
         * 名称
         */
        ConnectionRepository.getInstance().connectionInfo.observe(
            viewLifecycleOwner,
            Observer { info ->
                (binding as ScenesFragmentNetworkTestBinding).nameText.text = info?.name ?: ""
            }
        )
        testViewModel().latencyLiveData.observe(viewLifecycleOwner, Observer {
            it?.apply {
                // Code 0 counts as a successful measurement. Any other code shows a toast and
                // leaves the speed text and animation as they were.
                if (code == 0) {
                    // A null payload counts as 0 bytes, which puts the animation at frame 33.
                    val bytes = payload ?: 0L
                    val value = ByteSizeFormatter.formatValue(bytes)
                    val unit = ByteSizeFormatter.formatUnit(bytes)
                    (binding as ScenesFragmentNetworkTestBinding).speedText.text =
                        value + unit + o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
                            byteArrayOf(),
                            149
                        )
                    (binding as ScenesFragmentNetworkTestBinding).statusText.text =
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 233)
                    // 以25M为上限，映射到动画的33~52帧（共69帧）
                    val percent = 19 * (if (bytes <= 26214400) bytes * 1.0f / 26214400 else 1.0f) + 33
                    // percent is a frame from 33 to 52. Bytes are capped at 26214400 (25 × 1024 ×
                    // 1024) and scaled into 19 frames. For example, 13107200 gives 19 × 0.5 + 33 =
                    // 42.5, and progress = 42.5 / 69 ≈ 0.616. Anything above the cap gives 52 / 69
                    // ≈ 0.754.
                    val progress = percent / 69
                    SceneLog.d(
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                            byteArrayOf(),
                            74
                        ),
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                            byteArrayOf(),
                            50
                        ) + percent + ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                            byteArrayOf(),
                            45
                        ) + progress
                    )
                    (binding as ScenesFragmentNetworkTestBinding).animationView.progress = progress
                } else {
                    Toaster.show(
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                            byteArrayOf(),
                            147
                        )
                    )
                }
            }
        })
    }

    /**
     * Toolbar标题一般处理逻辑
     */
    override fun initView() {
        // Builds the bottom hint as a spannable in which the listed substring is drawn in the
        // parsed color.
        val SpannableString =
            Highlighter.highlight(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 217),
                arrayOf(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                        byteArrayOf(),
                        34
                    )
                ),
                Color.parseColor(
                    o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
                        byteArrayOf(),
                        82
                    )
                )
            )
        (binding as ScenesFragmentNetworkTestBinding).statusText.text =
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                byteArrayOf(),
                151
            )
        (binding as ScenesFragmentNetworkTestBinding).bottomLayout.hintText.text = SpannableString

        (viewModel as SceneViewModel).sceneState.observe(this, SceneStateObserver(this))
        // Makes the toolbar transparent, titles it from sceneInfo and removes the navigation icon.
        val toolbarContainer = (binding as ScenesFragmentNetworkTestBinding).toolbarLayout.toolbarContainer
        toolbarContainer.setBackgroundResource(android.R.color.transparent)
        val toolbar = (binding as ScenesFragmentNetworkTestBinding).toolbarLayout.toolbar
        toolbar.title = (viewModel as SceneViewModel).sceneInfo.title
        toolbar.navigationIcon = null
    }

    override fun onScenePrepare(callback: Consumer<Boolean>) {
        // No preparation is needed, so the scene reports ready at once.
        callback.accept(true)
    }

    override fun onSceneFinish(success: Boolean) {
        // Reads whatever latencyLiveData last held. If nothing arrived, bytes is 0 and the lowest
        // tier is chosen. The scene gets two results, the formatted size and then the raw byte
        // count. It also gets two details, the tier text and then delayLiveData's value as text,
        // which is "null" if that value was never set.
        val outcome = testViewModel().latencyLiveData.value
        val bytes = outcome?.payload ?: 0L
        (viewModel as SceneViewModel).sceneInfo.addResult(
            StringBuilder(ByteSizeFormatter.formatValue(bytes)).append(ByteSizeFormatter.formatUnit(bytes))
                .append(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                        byteArrayOf(),
                        142
                    )
                ).toString()
        )
        val sceneInfo = (viewModel as SceneViewModel).sceneInfo
        sceneInfo.addDetail(
            StringBuilder().append(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                    byteArrayOf(),
                    242
                )
            ).append(
                // 按速度分档
                when {
                    // The tiers are below 50 KiB, below 300 KiB, below 1 MiB, below 10 MiB, and
                    // everything else. For example, 524288 bytes (512 KiB) falls in the third
                    // tier.
                    bytes < 50L * 1024 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                        byteArrayOf(),
                        131
                    )
                    bytes < 300L * 1024 -> o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
                        byteArrayOf(),
                        234
                    )
                    bytes < 1024L * 1024 -> o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
                        byteArrayOf(),
                        209
                    )
                    bytes < 1024L * 1024 * 10 -> o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(
                        byteArrayOf(),
                        195
                    )
                    else -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                        byteArrayOf(),
                        254
                    )
                }
            ).append(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(
                    byteArrayOf(),
                    20
                )
            ).toString()
        )

        (viewModel as SceneViewModel).sceneInfo.addResult(bytes.toString())
        (viewModel as SceneViewModel).sceneInfo.addDetail(testViewModel().delayLiveData.value.toString())
        // Invoked only after sceneInfo is filled, so a listener reading it sees this run's
        // results.
        finishCallback?.accept(success)
    }

    /**
     * The first call creates the view model, even when that call comes from onDestroyView.
     */
    fun testViewModel(): NetworkTestViewModel {
        return viewModelLazy.value
    }

    override fun createViewModel(): BaseViewModel {
        // Obtained from the activity's ViewModelStore, so other fragments in the same activity
        // that ask for SceneViewModel get this same instance.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)
    }

}

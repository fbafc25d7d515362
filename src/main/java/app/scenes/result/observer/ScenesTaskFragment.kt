package app.scenes.result.observer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alretec.control.PopupScenesViewModel
import app.alretec.control.showTask
import app.base.fragment.BaseBindingFragment
import app.databinding.ResultBinding
import app.files.ui.AppLog
import app.media.model2.BiConsumer
import app.text.StringDecoder
import app.text.helper.DecodeHelper
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * Fragment that shows the task list of a scene.
 */
class ScenesTaskFragment : BaseBindingFragment<ViewDataBinding>() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 46)
        }
    }

    val taskViewModel by lazy {
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }

    /**
     * Adapter of the task list. 任务列表适配器
     */
    val sharedViewModel by lazy(StateObserver)

    var pendingCallback: BiConsumer<Fragment, Boolean>? = null

    /**
     * Inflates the layout and sets up data binding.
     *
     * @param inflater The layout inflater used to create the view.
     * @param container The parent container for the fragment.
     *
     * @return The binding of the fragment layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: ResultBinding = ResultBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onDetachView() {
    }

    /**
     * Logs the page event, fills the header text, starts the task loading and observes the view model.
     */
    override fun initData() {
        AppLog.logEvent(
            taskViewModel.currentScene().eventName,
            mapOf(OOOO0o.oO00oOO0(byteArrayOf(), 226) to OOOO0o.oO00oOO0(byteArrayOf(), 49))
        )

        val titleText: TextView = (binding as ResultBinding).titleText
        val builder = DecodeHelper.builderFor(byteArrayOf(), 187, titleText)
        // Decodes the text in place.
        val bytes = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 115)
        titleText.text = builder.append(String(bytes, Charsets.UTF_8))
            .append(OOOO0o.oO00oOO0(byteArrayOf(), 211))
            .toString()

        // 加载任务，结果交给回调
        val viewModel = taskViewModel
        val callback = CallbackObserver<Boolean>(this)
        viewModel.viewModelScope.launch { showTask(viewModel, callback) }

        val taskList: RecyclerView = (binding as ResultBinding).taskList
        taskList.layoutManager = LinearLayoutManager(requireContext())

        // 监听UI状态变化
        taskViewModel.resultState.observe(viewLifecycleOwner, ResultTextObserver(this))

        // 监听计划列表更新
        taskViewModel.taskItems.observe(viewLifecycleOwner, ScenesListObserver(this))

        // 监听计划项变更
        taskViewModel.changedPosition.observe(viewLifecycleOwner, ItemChangedObserver(this))
    }
}

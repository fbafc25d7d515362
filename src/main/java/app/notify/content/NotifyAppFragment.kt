package app.notify.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.R
import app.notification.listener.NotificationStore
import app.notify.adapter.NotifyListAdapter
import app.ui.databinding.ResultHolder
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.fragment.BaseBindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    val adapter by lazy { NotifyListAdapter() }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding = ResultHolder.inflate(inflater, group, false)
        return binding
    }

    override fun initLayout() {
        coroutineScope().launch(Dispatchers.Default) {
            val coroutineScope = NotificationStore.scope
            coroutineScope.launch(Dispatchers.IO) {
                NotificationStore.loadApps()
            }
        }
        val binding = holder as ResultHolder
        val titleBar = binding.titleBar
        titleBar.setTitle(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 121))
        titleBar.setBarBackgroundColor(R.color.notify_color)
        titleBar.setClickListeners(FinishActivityFunction(this), UnitFunction)
        val items = binding.recyclerView
        items.setLayoutManager(LinearLayoutManager(requireContext()))
        items.setAdapter(adapter)
        adapter.placeholder = PermissionItemSelector(this)
        NotificationStore.appList.observe(this, ListChangeObserver(this))
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

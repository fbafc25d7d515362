package app.tasks.scenes.fragment

import android.view.View
import app.binding.mapper.LayoutIds
import app.cleanup.ui.junk.TaskAdapter
import app.content.NamedAction
import app.list.adapter.FragmentArgs
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel
import app.ui.databinding.TaskBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager

class SceneTaskFragment : BaseFragment() {

    val adapter by lazy {
                val adapter = FragmentArgs()
                adapter.register(
            NamedAction::class,
                    TaskAdapter()
        )
                adapter
    }


    override fun createViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory = RunnerViewModelFactory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Activity-scoped lookup under the same key a ViewModelProvider would use
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel: ViewModel? = viewModelStore.OOOO0o[key]
        if (ScenesViewModel::class.java.isInstance(viewModel)) {
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                (factory as ViewModelProvider.OnRequeryFactory).onRequery(viewModel)
            }
        } else {
            viewModel = if ((factory as Any) is ViewModelProvider.KeyedFactory) {
                (factory as ViewModelProvider.KeyedFactory).create(key, ScenesViewModel::class.java)
            } else {
                factory.create(ScenesViewModel::class.java)
            }
            viewModelStore.OOOO0o.put(key, viewModel)?.onCleared()
        }
        return viewModel as ScenesViewModel
    }

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_task
    }

    override fun setupRecyclerView() {
        getBinding<TaskBinding>().recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SceneTaskFragment.context)
        }
    }

    override fun initData() {
    }

    override fun observeViewModel() {
        super.observeViewModel()

                (viewModel as ScenesViewModel).sceneLiveData.observe(viewLifecycleOwner) { category ->
                    if (category != null) {
            getBinding<TaskBinding>().apply {
                            titleView.text = category.title

                val summary = category.summary
                            if (summary.isEmpty()) {
                    summaryView.visibility = View.GONE
                            } else {
                                summaryView.text = summary
                    summaryView.visibility = View.VISIBLE
                            }

                category.entries.let { paths ->
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.setAdapter(adapter)
                                    }
                                    adapter.setItems(paths ?: emptyList())
                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

    override fun onDestroyView() {
        super.onDestroyView()
            }

    override fun releaseResources() {

    }
}

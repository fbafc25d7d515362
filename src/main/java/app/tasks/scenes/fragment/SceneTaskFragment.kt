/*
 * Shows the current scene from the activity-shared ScenesViewModel as a title, an optional summary
 * and a list of its entries. setupViews gives the RecyclerView a vertical linear layout.
 * observeViewModel then fills the views each time sceneLiveData emits, attaching the adapter on
 * the first non-null scene. The observer is bound to viewLifecycleOwner, so updates stop once the
 * view is destroyed.
 */
package app.tasks.scenes.fragment

import android.view.View
import app.binding.mapper.LayoutIds
import app.cleanup.ui.junk.TaskAdapter
import app.content.NamedAction
import app.adapter.FragmentArgs
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel
import app.ui.databinding.TaskBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager

class SceneTaskFragment : BaseFragment<TaskBinding, ScenesViewModel>() {

    /**
     * Built on first access and reused for every emission; it maps NamedAction items to
     * TaskAdapter.
     */
    val adapter by lazy {
                val adapter = FragmentArgs()
                adapter.register(
            NamedAction::class,
                    TaskAdapter()
        )
                adapter
    }


    override fun createViewModel(): ScenesViewModel {
        // Activity-scoped, as the page's other parts share it
        return ViewModelProvider(requireActivity(), RunnerViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override val layoutId: Int get() {
        return LayoutIds.scenes_fragment_task
    }

    override fun setupViews() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SceneTaskFragment.context)
        }
    }

    override fun initData() {
    }

    override fun observeViewModel() {
        super.observeViewModel()

                (viewModel as ScenesViewModel).sceneLiveData.observe(viewLifecycleOwner) { category ->
                    if (category != null) {
            // A null scene leaves the views showing whatever they held before.
            binding.apply {
                            titleView.text = category.title

                val summary = category.summary
                            // An empty summary hides the view rather than leaving a blank row, and
                            // a later non-empty summary shows it again.
                            if (summary.isEmpty()) {
                    summaryView.visibility = View.GONE
                            } else {
                                summaryView.text = summary
                    summaryView.visibility = View.VISIBLE
                            }

                category.entries.let { paths ->
                    if (recyclerView.getAdapter() == null) {
                        // The adapter is set only once, so later emissions refill the same
                        // adapter.
                        recyclerView.setAdapter(adapter)
                                    }
                                    // Null entries clear the list, and the whole list is redrawn
                                    // rather than diffed.
                                    adapter.items = paths ?: emptyList()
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

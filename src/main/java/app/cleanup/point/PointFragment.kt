/*
 * Routed fragment that lists TextToken items in a RecyclerView through a FragmentArgs adapter. The
 * adapter has a CleanupResultAdapter registered for TextToken, whose action callback is a
 * PointItemClickListener bound to this fragment. initView sets the title, a vertical linear layout
 * and a grey divider. initData observes the view model's menuList, pushing each emitted list into
 * the adapter and count text, and then launches a loading coroutine in the view model's scope.
 */
package app.cleanup.point

import android.app.Activity
import app.feature.common.ui.base.BaseFragment
import app.ui.base2.BaseViewModel
import app.content.TextToken
import app.databinding.tag.LayoutIds
import app.cleanup.result.item.CleanupResultAdapter
import app.feature.tools.cleanup.databinding.FragmentPointBinding
import app.uikit.core.view.shape.drawable.divider.DividerDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Objects
import app.adapter.FragmentArgs
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

@Route(path = "/cl/fragment/point")
class PointFragment : BaseFragment() {
    companion object {
        /**
         * Compared with the list size, so it marks the empty-list case.
         */
        const val INITIAL_POSITION = 0

        fun getBinding(fragment: PointFragment): FragmentPointBinding {
            return fragment.getBinding() as FragmentPointBinding
        }

        fun getAdapter(fragment: PointFragment): FragmentArgs {
            return fragment.viewModel.value
        }
    }

    /**
     * Built on first access and reused afterwards, so getAdapter always returns the same
     * FragmentArgs that initData attaches to the RecyclerView.
     */
    val viewModel = lazy {
        val point = FragmentArgs()
        val adapterObject = CleanupResultAdapter()
        adapterObject.actionCallback = PointItemClickListener(this)
        point.register(TextToken::class.java, adapterObject)

        point
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        (createViewModel() as PointViewModel).menuList.observe(this, object : Observer<List<TextToken>> {
            override fun onChanged(value: List<TextToken>) {
                val adapter1 = getAdapter(this@PointFragment)
                // The adapter is reassigned on every emission before the full item list is
                // replaced and redrawn.
                getBinding(this@PointFragment).recyclerView.adapter = adapter1
                getAdapter(this@PointFragment).items = value
                getAdapter(this@PointFragment).notifyDataSetChanged()
                getBinding(this@PointFragment).countText
                    .setText(value.size.toString())

                // With zero items the count shows 0 and the empty text is set; nonempty lists
                // leave the empty text as it was.
                if (value.size == INITIAL_POSITION) {
                    getBinding(this@PointFragment).emptyText
                        .setText(OOOO0o.oO00oOO0(byteArrayOf(), 223))
                }
            }
        })
        val currentModel = createViewModel() as PointViewModel
        // Throws NullPointerException if the model is null, so the coroutine is never launched in
        // that case.
        Objects.requireNonNull(currentModel)
        // Launched in viewModelScope, so the block is cancelled when the view model is cleared.
        currentModel.viewModelScope.launch(block = BaseAdapter(currentModel, null))
    }

    override fun initView() {
        val hostActivity: Activity? = activity
        // activity is null while the fragment is detached, in which case the title is skipped.
        if (hostActivity != null) {
            hostActivity.setTitle(OOOO0o.oO00oOO0(byteArrayOf(), 250))
        }
        val recyclerView = (getBinding() as FragmentPointBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        val dividerView = (getBinding() as FragmentPointBinding).recyclerView
        // Thin grey line used as the list divider
        val dividerFactory = {
            val drawable = DividerDrawable(1)
            drawable.color = 4291348680L.toInt()
            drawable
        }
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws dividers between rows.
        val decoration = DividerItemDecoration(dividerView.context, 1)
        decoration.setDrawable(dividerFactory())
        dividerView.addItemDecoration(decoration)
    }

    override fun provideViewModel(): BaseViewModel {
        // Scoped to this fragment, so the same PointViewModel instance survives configuration
        // changes.
        val provided: ViewModel = ViewModelProvider(this).get(PointViewModel::class.java)
        return provided as PointViewModel
    }

    override fun getLayoutId(): Int {
        return LayoutIds.cleanup_fragment_point
    }

    override fun releaseResources() {
    }
}

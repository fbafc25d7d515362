/*
 * A base fragment that inflates a tab container layout and shows its header only when a subclass
 * reports fixed tabs. When data loads, it styles the tab layout and then fetches a result for the
 * subclass's container key. One specific key is resolved synchronously from the page provider. Any
 * other key is loaded in a coroutine through the activity-scoped view model. Both paths hand their
 * result to a TabResultConsumer built around this fragment.
 */
package ui.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.fragment.BaseBindingFragment
import app.media.model2.Result
import com.example.core.page.provider.impl.PageProvider
import com.example.openlib.databinding.OpenFragmentTabContainerBinding
import app.lifecycle.support.LogHelper
import app.text.StringDecoder
import app.util.text.span.SpanHelper
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

abstract class TabContainerFragment : BaseBindingFragment<OpenFragmentTabContainerBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    
    /**
     * Scoped to the activity, so every fragment of that activity asking for this class gets the
     * same instance.
     */
    private val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): OpenFragmentTabContainerBinding {
        val binding = OpenFragmentTabContainerBinding.inflate(inflater, container, false)
        
        // The default isTabFixed returns false, so the header stays GONE unless a subclass
        // overrides it.
        if (isTabFixed()) {
            binding.headerView.visibility = View.VISIBLE
        } else {
            binding.headerView.visibility = View.GONE
        }
        
        return binding
    }
    
    fun setupTabLayout() {
        val binding = requireBinding() as OpenFragmentTabContainerBinding
        SpanHelper.applyStyle(byteArrayOf(), 222, binding.tabLayout, DEFAULT_POSITION)
    }

    override fun loadData() {
        LogHelper.log(
            StringDecoder.decode(byteArrayOf(), 165),
            StringDecoder.decode(byteArrayOf(), 173) + getContainerKey()
        )
        
        setupTabLayout()
        
        val vm = viewModel
        val activity = requireActivity()
        val key = getContainerKey()
        val consumer = TabResultConsumer(this)
        // One key is served directly by the page provider, all others are loaded asynchronously
        if (key == StringDecoder.decode(byteArrayOf(), 211)) {
            val page = PageProvider.getInstance().getPage(0, StringDecoder.decode(byteArrayOf(), 149))
            // A non-null page yields code 0 with the page as payload; a null page yields code 1
            // with no payload.
            val result: Result<Any?> = if (page != null) {
                Result(0, OOOO0o.oO00oOO0(byteArrayOf(), 23), page)
            } else {
                Result(1, StringDecoder.decode(byteArrayOf(), 104))
            }
            consumer.accept(result)
        } else {
            // The activity's scope outlives this fragment's view, so the consumer can be called
            // after onDestroyView.
            activity.lifecycleScope.launch {
                val result = vm.loadDataSync(activity, key)
                consumer.accept(result)
            }
        }
    }
    
    abstract fun getContainerKey(): String
    
    open fun isTabFixed(): Boolean {
        return false
    }
    
    override fun clearBindings() {
    }
    
    /**
     * clearBindings runs after the base teardown; it does nothing here, so subclasses override it
     * to release their own references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearBindings()
    }
}

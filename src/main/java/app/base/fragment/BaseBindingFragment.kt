package app.base.fragment

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * 可绑定布局的fragment
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    /**
     * Fragment绑定视图
     */
    lateinit var binding: T

    /**
     * 创建或初始化视图
     */
    open fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): T = onCreateView(layoutInflater, container)

    /** The names under which some screens write [createBinding]. */
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): T = onBaseCreateView(inflater, container)

    open fun onBaseCreateView(inflater: LayoutInflater, container: ViewGroup?): T = onCreateBinding(inflater, container)

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): T = onCreateViewBinding(inflater, container)

    open fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): T =
        throw IllegalStateException("${javaClass.name} creates no binding")

    /** The binding under the name some screens read it. */
    val viewBinding: T get() = binding

    /** Starts observing the view model, once the views exist (from [initView]). */
    open fun observeViewModel() {}

    /** Hands the view model to the binding (from [initView], before [observeViewModel]). */
    open fun bindViewModel() {}

    /** The views are set up (the end of [initView]). */
    open fun onInitialized() {}

    /** Hooks up the bound views' listeners, once they exist (from [initView]). */
    open fun bindListeners() {}

    /** Hooks up the screen's action (retry) button, once the views exist (from [initView]). */
    open fun setupActionButton() {}

    /** Loads the screen's content again after a failure. */
    open fun onRetry() {}

    /** The screen is asked to close (the unlock page overrides it). */
    open fun onExitRequested() {}

    fun requireBinding(): T = binding

    /** The binding as the type of the layout that [createBinding] inflated. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <B : ViewDataBinding> getBinding(): B = binding as B

    /** The binding as the type of the layout that [createBinding] inflated. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = binding as B

    /** The screen has come to the front ([onResume]). */
    open fun onShown() {}

    /** The screen has left the front ([onPause]). */
    open fun onHidden() {}

    val holder: T get() = binding

    fun coroutineScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    /** [coroutineScope] under the name the plaque ad page uses. */
    val scope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope

    /** [coroutineScope] under the name the pop-up's result page uses. */
    val uiScope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope

    /** Set up the bound views, once the view exists: [setupViews], then [initLayout]. */
    open fun setupViews() {}

    open fun initLayout() {}

    /** Loads the screen's content once its views are set up (from [initView]). */
    open fun loadContent() {}

    /** Loads the screen's data, after [loadContent] (the name the pre-install page writes and the
     *  content tabs' container loads its page by). */
    open fun loadData() {}

    /** Lets go of what the screen holds from its binding (the content tabs call it as their view goes). */
    open fun clearBindings() {}

    /** Reads the screen's arguments, once its views exist (first in [initView]). */
    open fun readArguments() {}

    /** Starts observing the screen's data (from [initView], after [observeViewModel]). */
    open fun observeData() {}

    override fun initView() {
        readArguments()
        setupViews()
        initLayout()
        loadContent()
        loadData()
        bindListeners()
        setupActionButton()
        bindViewModel()
        observeViewModel()
        observeData()
        onInitialized()
    }

    /**
     * 视图由createBinding创建，不使用布局ID
     */
    override fun getLayoutId(): Int = 0

    /**
     * 创建布局并赋值
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    /**
     * 在下一帧由FrameDispatcher处理绑定
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val frameDispatcher = FrameDispatcher(this)
        Choreographer.getInstance().postFrameCallback(frameDispatcher)
    }

    override fun onViewReleased() {
        super.onViewReleased()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.lifecycleOwner = null
        onViewReleased()
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
        onShown()
    }

    override fun onPause() {
        super.onPause()
        onHidden()
    }
}

/*
 * Hosts the unlock page. onViewCreated starts two BannerLoader ad loads into the binding's two
 * containers, keyed by title and subtitle, and sets a debounced click handler on ivRight. Each
 * load reports through a consumer that holds this fragment: UnlockStateConsumer forwards to
 * onEvent and may finish the activity, while UnlockProgressConsumer forwards to onState and may
 * recolour the second container. Those consumers read onEvent and onState on every event, so a
 * replacement takes effect even after loading starts.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.view2.NativeSingleMediaRenderer
import app.ads.nativead.container.HostFactory
import app.media.model2.ValueConsumer
import app.network.sync.setDebouncedClickHandler
import app.schema.registry.Role
import app.ui.card.ResultHolder
import ads.loader.view.BannerLoader
import app.base.fragment.BaseBindingFragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 拆红包解锁页：在两个容器中加载广告，并为右侧图片设置点击处理。
 */
class UnlockFragment : BaseBindingFragment<ResultHolder>() {

    companion object {
        // 类加载时执行的解码调用，结果未被使用
        init {
            OOOO0o.oO00oOO0(byteArrayOf(), 207)
        }

        @JvmStatic
        fun finishHost(fragment: UnlockFragment) {
            // activity is null when the fragment is not attached, and in that case nothing is
            // finished.
            val activity = fragment.activity
            if (activity != null) {
                activity.finish()
            }
        }
    }

    /** 第一个广告位的标识，加载到 firstAdContainer。 */
    var title: String = ""

    /** 第二个广告位的标识，加载到 secondAdContainer。 */
    var subtitle: String = ""

    /** 第一个广告位的事件消费器，可由宿主注入覆盖。 */
    var onEvent: ValueConsumer<Role> = UnlockActionConsumer.one

    /** 第二个广告位的事件消费器，可由宿主注入覆盖。 */
    var onState: ValueConsumer<Role> = UnlockActionConsumer.zero

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ResultHolder {
        val holder = ResultHolder.inflate(inflater, container, false)
        return holder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads pass viewLifecycleOwner, which ties them to the view's lifecycle rather than
        // the fragment's. title and subtitle are read here, so they must be set before the view is
        // created.
        val ad_react = BannerLoader.getReactInstance()

        ad_react.loadAd(
            pos = title,
            container = HostFactory.create(binding.firstAdContainer),
            deploy = viewLifecycleOwner, renderer = NativeSingleMediaRenderer(),
            whe = UnlockStateConsumer(this),
        )

        val secondLoader = BannerLoader.getReactInstance()
        secondLoader.loadAd(
            subtitle, HostFactory.create(binding.secondAdContainer),
            viewLifecycleOwner,
            whe = UnlockProgressConsumer(this),
        )

        val iv_right = binding.ivRight
        iv_right.setDebouncedClickHandler(AnimationHost(this))
    }

    override fun onExitRequested() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 无操作的解锁动作消费器，当宿主未注入消费器时用作空实现。
     */
    class UnlockActionConsumer<T>(
        val code: Int,
    ) : ValueConsumer<T> {

        companion object {

            /** 无操作实例，用于 onState 占位。 */
            val zero: UnlockActionConsumer<Role> = UnlockActionConsumer(0)

            /** 无操作实例，用于 onEvent 占位。 */
            val one: UnlockActionConsumer<Role> = UnlockActionConsumer(1)
        }

        override fun accept(value: T) {
            // Only codes 0 and 1 are handled. Any other code throws NullPointerException on every
            // accept, and a non-Role value throws ClassCastException.
            when (code) {
                0 -> {
                    value as Role
                    // Ignored Intentionally（空实现）
                }

                1 -> {
                    value as Role
                    // Ignored Intentionally（空实现）
                }
                else -> throw NullPointerException()
            }
        }
    }
}

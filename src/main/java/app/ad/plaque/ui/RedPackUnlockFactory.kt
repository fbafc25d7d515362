/*
 * Builds the red-pack unlock screen. open() calls owner.build() once and copies values from that
 * result and from owner into a RequestParams. It stores the params in the fragment's argument
 * Bundle and installs UnlockExitConsumer as the fragment's onEvent, so first-ad-slot events reach
 * initializer. dispatch() only writes three fixed flags onto the given NotificationBuilder.
 */
package app.ad.plaque.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.config.RemoteConfig
import app.config.api2.Initializer
import app.media.model2.ValueConsumer
import app.net.protocol.dispatch.Handler2
import app.net.protocol.dispatch.ProtocolFactory
import app.notification.builder.NotificationBuilder
import app.request.model.RequestParams
import app.schema.registry.Role
import app.ui.fragment.UnlockFragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 拆红包解锁屏的 [Handler2] 实现。
 *
 * 用 [ProtocolFactory.Request2.build] 的结果构造 [RequestParams] 注入 [UnlockFragment]，
 * 并把 [UnlockExitConsumer] 设为 Fragment 的事件消费器。
 *
 * @property owner 提供构建结果、host 与 secure 标识
 */
class RedPackUnlockFactory(
    val owner: ProtocolFactory.Request2,
) : Handler2 {

    /**
     * 执行 owner.build，用其结果填充 RequestParams 放入 UnlockFragment 的参数，
     * 并注入 UnlockExitConsumer。
     */
    override fun open(rule: RemoteConfig.PathRule, initializer: Initializer): Fragment {
        val e = owner.build()
        val args = Bundle()

        val params = RequestParams(
            100,
            rule.isEnabled(),
            owner.host,
        ).also { req ->
            req.accept = e.valueAt(1)
            req.scheme = e.valueAt(2)
            req.contentType = e.valueAt(3)
            req.userAgent = e.valueAt(4)
            req.setLabel(e.head)
            // rebuild() runs after the label is set and before cachedPath and toMap() are read, so
            // both reads see e after the rebuild.
            e.rebuild()
            req.setHeaderValue(e.cachedPath)
            req.extras = e.toMap()
            req.cacheable = owner.secure
        }

        // The key is decoded at runtime, so any reader of these arguments must use the same key to
        // get the RequestParams back.
        args.putParcelable(OOOO0o.oO00oOO0(byteArrayOf(), 31), params)

        val fragment = UnlockFragment().apply {
            arguments = args
            onEvent = UnlockExitConsumer<Role>(initializer)
        }

        return fragment
    }


    /**
     * 设置 gravityFlags=1、visible=true、dismissable=false。
     */
    override fun dispatch(builder: NotificationBuilder) {
        builder.gravityFlags = 1
        builder.visible = true
        builder.dismissable = false
    }

}

/**
 * 收到的事件序号不大于 0（[Role.DEFAULT]）时调用 [Initializer.run]。
 */
class UnlockExitConsumer<T>(val initializer: Initializer) : ValueConsumer<T> {

    override fun accept(value: T) {
        // Ordinals are never negative, so only the first Role constant (ordinal 0) triggers run();
        // ordinal 3, for example, is ignored. A value that is not a Role throws ClassCastException
        // here.
        if ((value as Role).ordinal <= 0) {
            initializer.run()
        }
    }
}

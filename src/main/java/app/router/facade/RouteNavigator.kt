/*
 * Wraps ARouter navigation in two static entry points that each first create the shared
 * JunkCacheHolder if it is absent and register the given RouteSpec under a decoded key. They then
 * build a route from a decoded path. resolveService returns the navigation result as a
 * ContentFragment. navigate launches the route through a Navigator wrapper when a Context is given
 * and through the global ARouter instance otherwise.
 */
package app.router.facade

import android.content.Context
import app.cache.holder.JunkCacheHolder
import app.framework.base.kit.fragment.content.ContentFragment
import core.base.lib.common.app.activity.navigation.Navigator as RouteContext
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.util.ByteStringDecoder
import com.alibaba.android.arouter.facade.Postcard
import app.text.StringDecoder

/**
 * 路由导航封装类
 * 统一管理ARouter跳转逻辑，提供类型安全的API
 */
object RouteNavigator {

    init {
        // Runs once when the class is loaded
        StringDecoder.decode(byteArrayOf(), 56)
        ByteStringDecoder.decode(byteArrayOf(), 206)
    }

    /**
     * 路由目标封装
     */
    data class RouteSpec(
        var path: String,
        var group: String = "",
        var name: String = "",
        var tag: String = "",
        var greenChannel: Boolean = false,
    )

    /**
     * 获取Fragment实例
     */
    @JvmStatic
    fun resolveService(spec: RouteSpec): ContentFragment {
        // 注册路由到Junk缓存
        if (JunkCacheHolder.instance == null) {
            JunkCacheHolder.instance = JunkCacheHolder(null)
        }
        /**
         * The holder is non-null at this point because the check above just set it.
         */
        JunkCacheHolder.instance!!.register(StringDecoder.decode(byteArrayOf(), 149), spec)

        /**
         * navigation() returns a nullable Any, so this cast throws if the route yields null or an
         * object that is not a ContentFragment.
         */
        return Router.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 90))
            .navigation() as ContentFragment
    }

    /**
     * 执行路由跳转
     */
    @JvmStatic
    fun navigate(context: Context?, spec: RouteSpec) {
        // 注册路由到Junk缓存
        if (JunkCacheHolder.instance == null) {
            JunkCacheHolder.instance = JunkCacheHolder(null)
        }
        JunkCacheHolder.instance!!.register(StringDecoder.decode(byteArrayOf(), 70), spec)

        // Both branches build the same decoded path and differ only in which router starts it and
        // whether the Navigator's baseContext is passed.
        if (context != null) {
            val startContext = RouteContext(context)
            val path = StringDecoder.decode(byteArrayOf(), 6)
            val postcard: Postcard = startContext.router.build(path)
            postcard.navigation(startContext.baseContext)
        } else {
            Router.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 6))
                .navigation()
        }
    }
}

package app.network.sync

import android.content.Context
import app.util.text.codec.strings.TextDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.text.StringDecoder

/**
 * 页面路由导航工具类 - 封装ARouter页面跳转操作
 */
object RouteNavigator {

    /**
     * 导航到固定页面，并传递一个字符串参数
     *
     * @param ctx    Context
     * @param params 字符串参数
     */
    @JvmStatic
    fun navigateTo(ctx: Context, params: String) {
        navigateWithParam(ctx, TextDecoder.decode(byteArrayOf(), 192), params)
    }

    /**
     * 导航到指定页面并传递字符串参数
     *
     * @param ctx    Context
     * @param uri    目标URI（ARouter路由路径）
     * @param params 字符串参数
     */
    @JvmStatic
    fun navigateWithParam(ctx: Context, uri: String, params: String) {
        ARouter.getInstance().build(uri)
            .withString(TextDecoder.decode(byteArrayOf(), 152), params)
            .navigation(ctx)
    }

    /**
     * 导航到指定页面并带回调
     *
     * 回调在跳转前执行，可在其中对postcard添加额外参数
     *
     * @param ctx    Context
     * @param path   目标路由路径
     * @param params 字符串参数
     * @param callback 路由回调，可在其中添加 withString/withSerializable 等参数
     */
    @JvmStatic
    fun navigateWithParamAndCallback(
        ctx: Context,
        path: String,
        params: String,
        callback: (Postcard) -> Unit
    ) {
        val p = ARouter.getInstance().build(path)
            .withString(StringDecoder.decode(byteArrayOf(), 63), params)
        callback(p)
        p.navigation(ctx)
    }

    /**
     * 导航到固定页面，并传递一个字符串参数
     *
     * @param ctx    Context
     * @param params 字符串参数
     */
    @JvmStatic
    fun navigate(ctx: Context, params: String) {
        navigateWithParam(ctx, StringDecoder.decode(byteArrayOf(), 183), params)
    }

    /**
     * 导航到固定页面并带回调（带参数）
     *
     * @param ctx      Context
     * @param params   字符串参数
     * @param callback 路由Postcard回调
     */
    @JvmStatic
    fun navigateWithCallback(
        ctx: Context,
        params: String,
        callback: (Postcard) -> Unit
    ) {
        navigateWithParamAndCallback(ctx, StringDecoder.decode(byteArrayOf(), 140), params, callback)
    }
}

package app.provider

import android.content.Context

/**
 * 统一读写应用状态的 Provider 接口。
 * 目前支持读取/写入「禁用包」状态。
 */
interface AppStateProvider {

    /**
     * 查询当前包是否处于启用状态。
     *
     * @param context 用于解析 ContentProvider 的上下文
     * @return true 表示已启用；false 表示已被禁用或 Provider 不可用
     */
    fun isEnabled(context: Context): Boolean

    /**
     * 更新当前包的启用/禁用状态。
     *
     * @param context 用于解析 ContentProvider 的上下文
     * @param enabled true 表示启用；false 表示禁用
     * @return true 表示请求成功；false 表示 Provider 不可用或操作失败
     */
    fun setEnabled(context: Context, enabled: Boolean): Boolean
}

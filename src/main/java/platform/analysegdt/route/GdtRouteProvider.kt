package platform.analysegdt.route

import android.content.Context
import app.analytics.tracker.EventTracker
import app.logging.AppLogger
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * GDT ARouter 服务 Provider
 *
 * 作用：实现 IProvider，在 [init] 中注册 [EventTracker]。
 */
@Route(path = "/platform/analysegdt/gdt")
class GdtRouteProvider : IProvider {
    /**
     * 初始化 Provider：注册 [EventTracker]（事件跟踪实现）。
     */
    override fun init(context: Context?) {
        // 注册 GDT 统计跟踪实现
        AppLogger.cache.register(EventTracker())
    }
}

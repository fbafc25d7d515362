package app.launch.intent2

import java.util.concurrent.Callable
import app.download.core.base.file.FileUtils

/**
 * 组件配置
 */
data class ServiceConfig(

    /**
     * 默认不启动
     */
    val enabled: Boolean = false,

    /**
     * 组件实例工厂
     */
    val factory: FragmentBinding,

    /**
     * 组件实现类
     */
    val classProvider: Callable<Class<*>>,

    /**
     * 组件初始化调用的作用域
     */
    val scopeProvider: Callable<FileUtils.DownloadDelegate.Scope> = DefaultScopeSupplier,

    /**
     * 是否是单例
     */
    val singleton: Boolean = false,

    /**
     * 是否异步创建实例
     */
    val async: Boolean = false,

    /**
     * 组件名称提供器
     */
    val nameProvider: Callable<String> = DefaultNameSupplier

)

package app.framework.sdk.core.ui.host.module

/** The start-up module interface, imported by the scenes' initializer under this name. */
typealias AppModule = com.core.kit.app.base.module.startup.AppModule

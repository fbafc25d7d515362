package platform.analysegdt.convert

import app.h5.bridge.AppSession

/**
 * [AppSession] 的空实现，不重写任何方法。
 */
class NoOpCallback : AppSession

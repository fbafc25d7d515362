package app.common.util

import app.core.util.log.DownloadDelegate as LogFactory

/**
 * 全局日志记录器
 */
object Logger {
    @JvmField
    val logger = LogFactory.getLogger(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(ByteArray(0), 241))

    /**
     * 记录日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun log(tag: String, msg: String) {
        logger.log(tag + " " + msg)
    }
}

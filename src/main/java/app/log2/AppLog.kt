package app.log2

import app.core.util.log.DownloadDelegate as Logs
import app.text.StringDecoder

object AppLog {

    private val logger = Logs.tag(StringDecoder.decode(byteArrayOf(), 200))

    /**
     * 日志输出
     * @param tag TAG
     * @param msg 消息内容
     */
    fun log(tag: String, msg: String) {
        logger.print("$tag $msg")
    }

    /** [log] under the name that the mine page calls. */
    fun d(tag: String, msg: String) = log(tag, msg)
}

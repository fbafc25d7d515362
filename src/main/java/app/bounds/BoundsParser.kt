package app.bounds

import app.content.LabelKey

/** Reads a ping's output: the replies' count (startIndex, -1 without any) and their mean round trip in ms (endIndex). */
object BoundsParser {
    private val replyTime = Regex("time[=<]([0-9.]+)")

    fun parse(host: String, output: String): LabelKey {
        val key = LabelKey(host, output)
        val times = replyTime.findAll(output).mapNotNull { it.groupValues[1].toDoubleOrNull() }.toList()
        if (times.isNotEmpty()) {
            key.startIndex = times.size
            key.endIndex = Math.round(times.average()).toInt()
        }
        return key
    }
}

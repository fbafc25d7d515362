package app.popup.scenes

import android.content.Context
import android.graphics.Color
import app.core.di.AppComponentHolder
import app.base.text.TextHighlighter
import app.lifecycle.support.LogHelper
import app.files.ui.FileScanner
import app.cache.dao.AppEntry
import app.text.StringDecoder
import app.security.text.StringAssembler
import app.util.ByteStringDecoder

class ApkUselessCheckContinuation(
    private val host: AnimationHost
) {
    operator fun invoke(): Boolean {
        val installedAppsList = FileScanner.scanFiles()
        val tasks = mutableListOf<AppEntry>()
        for (app in installedAppsList) {
            val context: Context = AppComponentHolder.baseAppComponent.context()
            val isEnabled = try {
                context.packageManager.getApplicationInfo(app.packageName, 0).enabled
            } catch (e: Exception) {
                false
            }
            val installDuration = System.currentTimeMillis() - app.installTime
            LogHelper.logInfo(
                StringDecoder.decode(byteArrayOf(), 168),
                StringDecoder.decode(byteArrayOf(), 109) + isEnabled +
                    StringDecoder.decode(byteArrayOf(), 171) + installDuration
            )
            // Keep the entry if its app is installed and enabled, or if it is older than three days
            if (isEnabled || installDuration > 1000 * 60 * 60 * 24 * 3) {
                tasks.add(app)
            }
        }
        val sortedTasks = tasks.sortedWith(ApkSizeComparator<AppEntry>())
        host.tasksRef.set(sortedTasks)
        val count = (host.getTasks()?.size ?: 0).toString()
        val builder = StringBuilder()
        StringAssembler.appendDecoded(byteArrayOf(), 61, builder, count)
        val text = StringAssembler.finish(byteArrayOf(), 245, builder)
        host.animationHost().setMessage(
            TextHighlighter.highlight(
                text,
                arrayOf(count),
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 147))
            )
        )
        return true
    }
}

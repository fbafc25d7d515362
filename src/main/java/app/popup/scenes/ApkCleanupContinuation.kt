/*
 * Deletes the file of each pending task in the scenes, adds up the sizes of the files that were
 * really removed, clears the held task list, and shows a titled message built around the formatted
 * total and a parsed color. Calling invoke makes a fresh instance sharing the same scenes and runs
 * that work right away with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.popup.scenes

import android.graphics.Color
import app.util.ByteStringDecoder
import app.core.file.FileUtils
import app.util.ResultChecker
import app.util.SpanBuilder
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class ApkCleanupContinuation(
    @JvmField val scenes: ApkUselessPopupScenes,
    completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {

    fun invokeSuspend(result: Result<Any?>): Any? {
        ResultChecker.throwOnFailure(result)
        // Only sizes of files whose delete returned true are counted. For tasks of 10 and 20 bytes
        // where the second delete fails, freed ends at 10.
        var freed = 0L
        // A null task list skips the loop, so freed stays 0 and the message still shows.
        scenes.getTasks()?.forEach { task ->
            if (FileUtils.delete(task.path)) {
                freed += task.size
            }
        }
        // The holder is cleared after the loop even if some deletes failed.
        scenes.taskHolder.set(null)

        val freedFormatted = FileUtils.formatSize(freed)
        // The message is assembled around the freed size
        val builder = StringBuilder()
        SpanHelper.appendDecoded(byteArrayOf(), 168, builder, freedFormatted)
        val message = SpanHelper.finishDecoded(byteArrayOf(), 154, builder)

        scenes.scene.setTitle(StringDecoder.decodeString(byteArrayOf(), 253))
        scenes.scene.show(
            SpanBuilder.build(
                message,
                arrayOf(freedFormatted),
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 39))
            )
        )

        return Unit
    }

    fun create(value: Any?, completion: Continuation<*>): ApkCleanupContinuation =
        ApkCleanupContinuation(scenes, completion as Continuation<Any?>)

    /**
     * The first argument is passed to create, which ignores it. Because invokeSuspend gets a
     * success result here, its failure check never throws on this path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1, p2 as Continuation<*>) as ApkCleanupContinuation).invokeSuspend(Result.success(Unit))
        return Unit
    }
}

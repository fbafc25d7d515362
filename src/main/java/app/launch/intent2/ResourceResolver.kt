package app.launch.intent2

import android.content.Context
import app.data.config.store.local.resolver.InputCaptureHelper
import java.util.concurrent.Callable

open class ResourceResolver(
    val context: Context,
    val key: String,
    val fallback: String,
) : Callable<String> {

    // Falls back to the given default when no value is found.
    override fun call(): String =
        InputCaptureHelper.resolve(context, key, fallback) ?: fallback
}

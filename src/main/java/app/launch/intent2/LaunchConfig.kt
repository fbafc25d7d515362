/*
 * A ResourceResolver bound to one fixed decoded key, with empty default fallback.
 */
package app.launch.intent2

import android.content.Context
import app.strings.StringTable

class LaunchConfig(
    context: Context,
    fallback: String = "",
) : ResourceResolver(
    context = context,
    key = StringTable.decode(byteArrayOf(), 215),
    fallback = fallback,
)

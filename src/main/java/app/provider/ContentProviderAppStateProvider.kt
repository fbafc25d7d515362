/*
 * Reads and writes this package's disabled flag through a content provider reached by decoded
 * URIs. isEnabled queries with the package name as the selection and reads the flag from the
 * cursor's extras. setEnabled sends the package name and the inverted flag as update values.
 */
package app.provider

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.util.ByteStringDecoder
import app.text.StringDecoder

/**
 * 基于 ContentProvider 的实现，负责读取与写入当前包的禁用状态。
 */
class ContentProviderAppStateProvider : AppStateProvider {

    override fun isEnabled(context: Context): Boolean {
        val providerUri = Uri.parse(StringDecoder.decode(byteArrayOf(), 8))
        val resolver = context.contentResolver
        // A null cursor, such as when no provider answers the URI, makes isEnabled return false.
        val cursor = resolver.query(
            /* uri= */ providerUri,
            /* projection= */ null,
            /* selection= */ context.packageName,
            /* selectionArgs= */ null,
            /* sortOrder= */ null
        ) ?: return false
        val extras = cursor.extras
        // Missing extras or a missing key count as not disabled, so a cursor without this flag
        // reports the package as enabled.
        val disabled = extras?.getBoolean(ByteStringDecoder.decode(byteArrayOf(), 27)) ?: false
        cursor.close()
        return !disabled
    }

    override fun setEnabled(context: Context, enabled: Boolean): Boolean {
        val providerUri =
            Uri.parse(ByteStringDecoder.decode(byteArrayOf(), 60))
        val values = ContentValues().apply {
            put(StringDecoder.decode(byteArrayOf(), 66), context.packageName)
            // The value is stored inverted: setEnabled(context, true) writes false under this key.
            put(StringDecoder.decode(byteArrayOf(), 189), !enabled)
        }
        val updateCount = context.contentResolver.update(
            /* uri= */ providerUri,
            /* values= */ values,
            /* where= */ null,
            /* selectionArgs= */ null
        )
        // Any non-negative count is treated as success, including 0 rows updated.
        return updateCount >= 0
    }

    companion object {
        /**
         * Decodes three strings when the class loads and discards the results.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 17)
            StringDecoder.decode(byteArrayOf(), 185)
            ByteStringDecoder.decode(byteArrayOf(), 217)
        }
    }
}

package app.network.scan

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import app.content.TextToken
import app.wifi.data.source.NetworkListSource
import app.launch.intent2.DefaultLauncher
import app.util.text.codec.strings.TextDecoder
import app.strings.codec.StringCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToolImpl : NetworkListSource {

    // Collects one entry for each missing prerequisite.
    override suspend fun getAvailableNetworks(): List<TextToken> {
        return withContext(Dispatchers.IO) {
            val result = ArrayList<TextToken>()

            if (!DefaultLauncher.isEnabled()) {
                result.add(TextToken(StringCodec.decode(byteArrayOf(), 204)))
            }

            if (ContextCompat.checkSelfPermission(AppComponentHolder.baseAppComponent.context,
                    TextDecoder.decode(byteArrayOf(), 7))
                != PackageManager.PERMISSION_GRANTED
            ) {
                result.add(TextToken(TextDecoder.decode(byteArrayOf(), 229)))
            }

            result
        }
    }
}

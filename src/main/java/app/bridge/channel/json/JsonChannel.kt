/*
 * Stores a PageBatch as a Gson JSON string in the MMKV instance held by StorageHolder and reads it
 * back, logging each JSON string through AppLog. push serializes the batch, logs it, and writes it
 * under a key from ByteStringDecoder. It returns false when serialization fails or gives an empty
 * string. pull reads with an empty default and returns null for an empty value or a parse failure.
 */
package app.bridge.channel.json

import app.bridge.channel.Channel
import app.log2.AppLog
import app.page.model.PageBatch
import app.storage7.StorageHolder
import com.google.gson.Gson
import app.util.ByteStringDecoder
import app.text.StringDecoder

class JsonChannel : Channel {

    companion object {
        init {
            // Result is discarded; the call only runs when the class is loaded.
            ByteStringDecoder.decode(byteArrayOf(), 92)
        }
    }

    override fun push(batch: PageBatch): Boolean {
        val json = batch.let {
            try {
                Gson().toJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        AppLog.log(
            StringDecoder.decode(byteArrayOf(), 153),
            ByteStringDecoder.decode(byteArrayOf(), 191) + json
        )
        // A serialization exception leaves json null, so this returns false and nothing is
        // written.
        if (json.isNullOrEmpty()) {
            return false
        }
        StorageHolder.instance.value.kv.encode(ByteStringDecoder.decode(byteArrayOf(), 102), json)
        return true
    }

    override fun pull(): PageBatch? {
        val json: String = StorageHolder.instance.value.kv.decodeString(ByteStringDecoder.decode(byteArrayOf(), 85), "")
        AppLog.log(
            StringDecoder.decode(byteArrayOf(), 17),
            StringDecoder.decode(byteArrayOf(), 10) + json
        )
        // A missing key yields the empty default, so having nothing stored gives null.
        if (json.isEmpty()) {
            return null
        }
        return try {
            Gson().fromJson<PageBatch>(json, PageBatch::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

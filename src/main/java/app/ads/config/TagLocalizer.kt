/*
 * When constructed, it reads a remote-config value holding a JSON list of strings and marks each
 * entry of tags in tagMap with one of two decoded values, depending on whether the list contains
 * it. toString then prints each tag under its localized name, or its raw name when there is none,
 * followed by a marker chosen by isTagEnabled.
 */
package app.ads.config

import app.util.ByteStringDecoder
import app.config.store.model.RemoteConfig
import app.util.json.JsonUtils
import java.util.Locale
import app.text.StringDecoder

class TagLocalizer : BaseDialogFragment() {

    override fun toString(): String {
        return tags.joinToString { tag ->
            "${localizedNames[tag] ?: tag}:${
                if (isTagEnabled(tag) == ByteStringDecoder.decode(byteArrayOf(), 162)) StringDecoder.decode(byteArrayOf(), 164)
                else StringDecoder.decode(byteArrayOf(), 221)
            }"
        }
    }

    init {
        // Decodes the remote-config key in place
        val keyBytes = byteArrayOf()
        // Running downwards means each byte is XORed with its predecessor's still-encoded value.
        // Byte 0 is decoded last, with the constant 199.
        for (i in 16 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (199 xor keyBytes[0].toInt()).toByte()
        val key = String(keyBytes, Charsets.UTF_8)
        val tagsJson = RemoteConfig.getValue(key)
        // An empty value and a list that fails to parse both give an empty list, so every tag then
        // gets the second marker.
        val availableTags: List<String> = if (tagsJson.isNotEmpty()) {
            // Entries are lowercased with the device locale before the membership check below.
            JsonUtils.parseList(tagsJson, String::class.java)
                ?.map { it.lowercase(Locale.getDefault()) }
                ?: listOf()
        } else {
            listOf()
        }

        // Only tags in the known tags list get a tagMap entry, and remote entries outside that
        // list are ignored.
        tags.forEach { tag ->
            tagMap[tag] = if (availableTags.contains(tag)) {
                StringDecoder.decode(byteArrayOf(), 151)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 133)
            }
        }
    }
}

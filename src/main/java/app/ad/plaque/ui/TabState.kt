/*
 * A `ViewModel` that turns a tab index into a key from its `RequestParams` and asks `BannerLoader`
 * to load that key. `state` is `lateinit`, so it must be assigned before `applyTab` or `stateLazy`
 * is used.
 */
package app.ad.plaque.ui

import app.request.model.RequestParams
import ads.loader.view.BannerLoader
import androidx.lifecycle.ViewModel

class TabState : ViewModel() {

    companion object {
        // Decodes a string when the class loads; the result is not kept.
        init {
            val bytes = byteArrayOf()
            // Runs from the last byte down so that each byte is combined with the byte before it
            // while that byte is still unchanged.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (-128 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    lateinit var state: RequestParams

    @JvmField
    val stateLazy = lazy { state.toState() }

    /**
     * Index 2 with `secondKey` "x" loads "x". Any index outside 1 to 4, or a null or empty key,
     * returns without loading anything.
     */
    fun applyTab(index: Int) {
        val code = when (index) {
            1 -> state.firstKey
            2 -> state.secondKey
            3 -> state.thirdKey
            4 -> state.fourthKey
            else -> ""
        }
        if (code.isNullOrEmpty()) return
        val loader = BannerLoader.getInstance()
        loader.load(code)
    }
}

/*
 * Builds the rows of a console list. On the IO dispatcher it lists the names inside a decoded
 * asset folder and reads a page list through an asset-backed XmlPageLoader. When pages exist, it
 * adds two ValueSequence rows that share that loader, then one DashSplitSequence row for each
 * asset name. The binding set in createBinding backs both the list and the title, so it must exist
 * before recyclerView or onActivityCreated runs.
 */
package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ByteStringDecoder
import app.util.text.codec.bytes.ByteDecoder
import app.proxy.core.ui.databinding.ConsoleListBinding
import app.xml.XmlPageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.text.StringDecoder

class WbVerConsoleFragment : ConsoleFragment() {

    companion object {}

    lateinit var binding: ConsoleListBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConsoleListBinding {
        binding = ConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun recyclerView(): RecyclerView = binding.wallpaperList

    override suspend fun buildConsoleItems(): ArrayList<ConsoleEntry> {
        val activity = requireActivity()

        val versions = withContext(Dispatchers.IO) {
            val assets = activity.assets
            // Obfuscated path: each byte is XOR-chained with the one before it
            val bytes = byteArrayOf()
            // The decoding rewrites the array itself, so the String must be built from bytes only
            // after this call.
            ByteDecoder.decodeInPlace(bytes, 0)
            assets.list(String(bytes, Charsets.UTF_8))
        }

        // Capacity allows one row per asset name plus the two loader rows; if the listing is null,
        // this gives 2.
        val items = ArrayList<ConsoleEntry>((versions?.size ?: 0) + 2)

        val loader: XmlPageLoader = XmlPageLoader.AssetPageLoader(
            StringDecoder.decode(byteArrayOf(), 36),
            StringDecoder.decode(byteArrayOf(), 47)
        )

        val pages = withContext(Dispatchers.IO) {
            loader.getPageList()
        }

        // When getPageList returns null or an empty list, both loader rows are skipped and only
        // asset rows remain.
        if (!pages.isNullOrEmpty()) {
            addItem(
                items,
                ValueSequence(
                    ByteStringDecoder.decode(byteArrayOf(), 163),
                    loader,
                    StringDecoder.decode(byteArrayOf(), 194)
                )
            )
            addItem(
                items,
                ValueSequence(
                    StringDecoder.decode(byteArrayOf(), 58),
                    loader,
                    ByteStringDecoder.decode(byteArrayOf(), 224)
                )
            )
        }

        versions?.forEach { version ->
            addItem(items, DashSplitSequence(version))
        }

        return items
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 56))
    }

    override fun onResetViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ValueSequence(
        value: CharSequence,
        val results : XmlPageLoader,
        val module : String,
    ) : ConsoleItem(value) {

        /**
         * Each call asks the same loader for the page of the same fixed module.
         */
        override suspend fun next(): CharSequence? = results.getPageText(module)

    }

    class DashSplitSequence(value: CharSequence) : ConsoleItem(value) {
        // Hands out the part after the first dash and keeps the part before it
        override suspend fun next(): CharSequence? {
            val nxt = "-"
            // For example, with "1-2-3" the dash is at index 1, so this returns "2-3" and keeps
            // "1". The next call finds no dash and returns fallbackValue.
            val idx = value.indexOf(nxt)
            return if (idx != -1) {
                val subval = value.subSequence(0, idx)
                val nxtval = value.subSequence(idx + nxt.length, value.length)
                value = subval
                nxtval
            } else fallbackValue
        }
    }
}

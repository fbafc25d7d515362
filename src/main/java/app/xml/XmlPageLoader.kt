/*
 * Loads named text entries from an XML stream and serves them by name. Subclasses name the root
 * element and open the stream, as AssetPageLoader does from an app asset. getPageList parses on
 * demand through loadPages and readPages, then swaps in the list and the name index under a lock.
 * getPageText reads only that index, so it returns empty strings until a load has succeeded.
 */
package app.xml

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import app.core.di.AppComponentHolder
import app.core.util.log.DownloadDelegate
import app.util.ByteStringDecoder
import com.text.format.message.MessageUtils

abstract class XmlPageLoader {
    @JvmField
    var pages: List<PageEntry> = ArrayList()

    @JvmField
    var pagesByName = HashMap<String, PageEntry>(16)

    // Parses the XML source on first access; failures are logged and leave the list empty.
    fun getPageList(): List<PageEntry> {
        // An empty list counts as not loaded, so a document with no entries, or a failed parse, is
        // parsed again on every call.
        if (pages.isEmpty()) {
            try {
                loadPages()
            } catch (ex: Exception) {
                // Any exception, such as a missing stream or malformed XML, is logged with
                // rootElement appended, and the current list is returned unchanged.
                DownloadDelegate.logError(
                    ex,
                    MessageUtils.message(
                        byteArrayOf(),
                        141,
                        StringBuilder().apply {
                            append(ByteStringDecoder.decode(byteArrayOf(), 65))
                            append(rootElement)
                        }
                    )
                )
            }
        }
        return pages
    }

    val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    abstract val rootElement: String

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    @Throws(IOException::class, XmlPullParserException::class)
    fun loadPages() {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()

        parser.setFeature(ByteStringDecoder.decode(byteArrayOf(), 119), false)

        openStream().use { stream ->
            InputStreamReader(stream, ByteStringDecoder.decode(byteArrayOf(), 23)).use { reader ->
                parser.setInput(reader)
                // Event 2 is START_TAG. This skips the prolog and leaves the parser on the first
                // element, which readPages then requires to be the root.
                while (parser.next() != 2) {
                }
                val pageList = readPages(parser)
                // The list and the index are replaced together under the lock; when two entries
                // share a name, the later one wins in the index.
                synchronized(this) {
                    pages = pageList
                    pagesByName.clear()
                    for (entry in pages) {
                        pagesByName[entry.name] = entry
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun readPages(parser: XmlPullParser): List<PageEntry> {
        // Throws XmlPullParserException unless the current event is a start tag named rootElement.
        parser.require(2, null, rootElement)
        val entries = ArrayList<PageEntry>()
        var currentPage: PageEntry? = null

        // Runs until the root's own end tag (event 3). Each direct child element becomes one entry
        // named by its tag, so <pages><about>Hi</about></pages> with root pages gives one entry,
        // about to Hi.
        while (parser.next() != 3 || parser.name != rootElement) {
            when (parser.eventType) {
                2 -> {
                    if (currentPage != null) {
                        // A nested element inside an entry: skip its whole subtree.
                        if (parser.eventType != 2) throw IllegalStateException()
                        // For a nested element, depth counts start and end tags until its matching
                        // end tag is consumed, so its text never reaches the entry.
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                3 -> depth--
                                2 -> depth++
                            }
                        }
                    } else currentPage = PageEntry(parser.name, "")
                }

                4 -> {
                    if (currentPage != null) {
                        // Event 4 is TEXT. A later text run inside the same entry replaces an
                        // earlier one, and text between entries is ignored.
                        currentPage.text = parser.text ?: ""
                    }
                }

                3 -> {
                    if (currentPage != null) {
                        // An entry is added only at its end tag; an end tag seen with no open
                        // entry just resets the state.
                        entries.add(currentPage)
                    }
                    currentPage = null
                }
            }
        }
        return entries
    }

    fun getPageText(name: String): String {
        return pagesByName[name]?.text ?: ""
    }

    /** The name under which the about page reads [getPageText]. */
    fun getString(name: String): String = getPageText(name)

    class PageEntry(@JvmField var name: String, @JvmField var text: String) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is PageEntry) return false
                if (name != other.name || text != other.text) return false
            }
            return true
        }

        override fun hashCode(): Int {
            return name.hashCode() * 31 + text.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(ByteStringDecoder.decode(byteArrayOf(), 155))
            sb.append(name)
            sb.append(ByteStringDecoder.decode(byteArrayOf(), 173))
            sb.append(text)
            return MessageUtils.finish(byteArrayOf(), 150, sb)
        }
    }

    class AssetPageLoader(@JvmField val assetPath: String, override val rootElement: String) : XmlPageLoader() {
        @Throws(IOException::class)
        override fun openStream(): InputStream {
            // Opens the asset through the application context from AppComponentHolder; a missing
            // asset throws IOException, which getPageList logs.
            return context.assets.open(assetPath)
        }
    }

    companion object
}

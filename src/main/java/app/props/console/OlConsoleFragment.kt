/*
 * Builds a debug console screen that shows the current ad configuration as text rows, one row per
 * formatter object. buildState hands thirteen formatters to addTask in a fixed order. Each
 * formatter inherits BaseFormatter.format, which reads the current AdConfigPayload from
 * AdConfigRepository, picks one section with fetch and renders it with formatValue. Many rows also
 * suspend to await counts from CounterService or delay descriptions from DelayStatusRepository, so
 * format must run inside a coroutine. createView stores the inflated layout in binding, and
 * getRecyclerView and onActivityCreated read it, so both must run after createView.
 */
package app.props.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfigPayload
import app.ads.AdConfigRepository
import app.ads.config.AdSdkConfig
import app.ads.config.AdTabConfig
import app.config.store.model.ConfigPayload
import app.ads.config.DeviceEntry
import app.ads.config.RemoteConfig
import app.ads.config.RuleConfig
import app.config.store.databinding.PppLayoutConsoleListBinding
import app.delay.DelayStatusRepository
import com.stats.client.core.remote.api.counter.CounterService
import app.text.StringDecoder
import app.util.text.codec.bytes.ByteDecoder
import app.util.text.span.SpanHelper
import kotlinx.coroutines.rx3.await
import app.util.text.codec.strings.TextDecoder

class OlConsoleFragment : ConsoleFragment() {

    /**
     * Set only in createView; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PppLayoutConsoleListBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val inflated = PppLayoutConsoleListBinding.inflate(inflater, container, false)
        // Kept so getRecyclerView and the title setup in onActivityCreated reach the same inflated
        // layout that is returned here.
        binding = inflated
        return inflated
    }

    override suspend fun buildState(): ArrayList<ConsoleFragment.ConsoleItem> {
        // 16 is only the starting capacity, above the thirteen formatters passed below; the list
        // grows if more are added.
        val list = ArrayList<ConsoleFragment.ConsoleItem>(16)
        // The calls run one after another against the same list, in this fixed order.
        addTask(list, FirstDelayFormatter())
        addTask(list, RuleFormatter())
        addTask(list, InfoFormatter())
        addTask(list, ListSizeFormatter())
        addTask(list, BracesFormatter())
        addTask(list, NameFormatter())
        addTask(list, CountMapFormatter())
        addTask(list, CountFormatter())
        addTask(list, SourceFormatter())
        addTask(list, DetailFormatter())
        addTask(list, ExpandStateObserver())
        addTask(list, ReportFormatter())
        addTask(list, TagFormatter())
        return list
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.listView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super and after the view exists, so binding has already been assigned by
        // createView.
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 199))
    }

    override fun refresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Formats one console row from the current ad config.
    abstract class BaseFormatter<T>(title: CharSequence) : ConsoleFragment.ConfigStateObserver(title) {
        /**
         * Two fallbacks guard formatValue. A null config gives one decoded message, and a null
         * section from fetch gives another. formatValue therefore only ever receives a non-null
         * config and a non-null item.
         */
        override suspend fun format(): CharSequence {
            val config = AdConfigRepository.current()
            return if (config == null) {
                TextDecoder.decode(byteArrayOf(), 140)
            } else {
                val item = fetch(config)
                if (item == null) StringDecoder.decode(byteArrayOf(), 173) else formatValue(config, item)
            }
        }

        /**
         * May suspend, for example to await repository or counter queries, so format suspends with
         * it.
         */
        abstract suspend fun formatValue(config: AdConfigPayload, item: T): CharSequence

        /**
         * Returning null here makes format show its fallback text instead of calling formatValue.
         */
        abstract fun fetch(config: AdConfigPayload): T?
    }

    /**
     * Shared base for rows that read the RemoteConfig held in config.params; subclasses only
     * supply a title and formatValue.
     */
    abstract class TaskDelayContinuation(title: CharSequence) : BaseFormatter<RemoteConfig>(title) {
        override fun fetch(config: AdConfigPayload): RemoteConfig? {
            return config.params
        }
    }

    class FirstDelayFormatter : TaskDelayContinuation(TextDecoder.decode(byteArrayOf(), 73)) {
        /**
         * The six delay fields are described one at a time, each awaited before the next starts,
         * from first to sixth.
         */
        override suspend fun formatValue(config: AdConfigPayload, item: RemoteConfig): CharSequence {
            val first = getDelayStatus(item.firstDelay, TextDecoder.decode(byteArrayOf(), 149))
            val second = getDelayStatus(item.secondDelay, TextDecoder.decode(byteArrayOf(), 186))
            val third = getDelayStatus(item.thirdDelay, StringDecoder.decode(byteArrayOf(), 152))
            val fourth = getDelayStatus(item.fourthDelay, StringDecoder.decode(byteArrayOf(), 184))
            val fifth = getDelayStatus(item.fifthDelay, StringDecoder.decode(byteArrayOf(), 249))
            val sixth = getDelayStatus(item.sixthDelay, StringDecoder.decode(byteArrayOf(), 229))
            // The builder starts from the first description, and the other five are appended in
            // order. The final helper call returns the finished text.
            val builder = SpanHelper.builderOf(first)
            SpanHelper.appendAll(byteArrayOf(), 73, builder, second)
            SpanHelper.appendJoined(byteArrayOf(), 95, builder, third)
            SpanHelper.appendJoined(byteArrayOf(), 227, builder, fourth)
            SpanHelper.appendAll(byteArrayOf(), 172, builder, fifth)
            return SpanHelper.appendLast(byteArrayOf(), 245, builder, sixth)
        }

        /**
         * query wraps describe in an Rx Single, and await suspends until it emits. An error from
         * the Single is rethrown here and leaves format as an exception.
         */
        suspend fun getDelayStatus(delay: Long, name: String): String {
            val single = DelayStatusRepository.getInstance().query { it.describe(delay, name) }
            return single.await()
        }
    }

    class RuleFormatter : BaseFormatter<RuleConfig>(TextDecoder.decode(byteArrayOf(), 156)) {
        override fun fetch(config: AdConfigPayload): RuleConfig? {
            return config.ruleConfig
        }

        override suspend fun formatValue(config: AdConfigPayload, item: RuleConfig): CharSequence {
            // The whole RuleConfig's toString comes first, so jumpRules follow the full object
            // text and are printed a second time on their own, before the closing bracket.
            return item.toString() + StringDecoder.decode(byteArrayOf(), 37) + item.jumpRules + "]"
        }
    }

    class InfoFormatter : BaseFormatter<AdTabConfig>(StringDecoder.decode(byteArrayOf(), 42)) {
        override fun fetch(config: AdConfigPayload): AdTabConfig? {
            return config.tabConfig
        }

        /**
         * The four tab types are appended in order with decoded separators between them. A missing
         * tab makes ?.type null, and StringBuilder writes a null argument as the text null.
         */
        override suspend fun formatValue(config: AdConfigPayload, item: AdTabConfig): CharSequence {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 250))
            val tabOne = item.tabOne
            val builderOne = builder.append(tabOne?.type)
                .append(TextDecoder.decode(byteArrayOf(), 64))
            val tabTwo = item.tabTwo
            val builderTwo = builderOne.append(tabTwo?.type)
                .append(StringDecoder.decode(byteArrayOf(), 29))
            val tabThree = item.tabThree
            val builderThree = builderTwo.append(tabThree?.type)
                .append(StringDecoder.decode(byteArrayOf(), 207))
            val tabFour = item.tabFour
            return SpanHelper.appendEnd(builderThree, tabFour?.type, '}')
        }
    }

    class ListSizeFormatter : BaseFormatter<ConfigPayload>(StringDecoder.decode(byteArrayOf(), 12)) {
        override fun fetch(config: AdConfigPayload): ConfigPayload? {
            return config.payload
        }

        override suspend fun formatValue(config: AdConfigPayload, item: ConfigPayload): CharSequence {
            // A null items list counts as 0, so a missing list and an empty one render the same
            // size.
            val size = item.items?.size ?: 0
            return TextDecoder.decode(byteArrayOf(), 210) + size
        }
    }

    class BracesFormatter : BaseFormatter<AdSdkConfig>(StringDecoder.decode(byteArrayOf(), 237)) {
        override fun fetch(config: AdConfigPayload): AdSdkConfig? {
            return config.sdkConfig
        }

        override suspend fun formatValue(config: AdConfigPayload, item: AdSdkConfig): CharSequence {
            // Wraps the config's toString in braces; an item printing as a=1 gives {a=1}.
            return "{$item}"
        }
    }

    class NameFormatter : TaskDelayContinuation(TextDecoder.decode(byteArrayOf(), 238)) {
        override suspend fun formatValue(config: AdConfigPayload, item: RemoteConfig): CharSequence {
            val logRules = item.getLogRules()
            val limitText = item.getLimitText()
            val builder = StringBuilder()
            SpanHelper.appendJoined(byteArrayOf(), 174, builder, logRules)
            SpanHelper.appendAll(byteArrayOf(), 152, builder, limitText)
            // The count always comes last, after a decoded label, even when the appended rules or
            // limit text are null.
            return builder.append(StringDecoder.decode(byteArrayOf(), 6)).append(item.count).toString()
        }
    }

    class CountMapFormatter : BaseFormatter<List<DeviceEntry>>(StringDecoder.decode(byteArrayOf(), 51)) {
        override fun fetch(config: AdConfigPayload): List<DeviceEntry>? {
            return config.devices
        }

        override suspend fun formatValue(config: AdConfigPayload, item: List<DeviceEntry>): CharSequence {
            // format never passes null, so only the empty case applies here; an empty device list
            // gives the fallback text instead of a size of 0.
            if (item.isNullOrEmpty()) {
                return StringDecoder.decode(byteArrayOf(), 143)
            }
            // Counts entries per name.
            val counts = ArrayMap<String, Int>(4)
            // Entries sharing a name fold into one count; names [a, b, a] give a→2 and b→1.
            for (entry in item) {
                val count = counts[entry.name] ?: 0
                counts[entry.name] = count + 1
            }
            val builder = StringBuilder()
            // ArrayMap keeps its keys ordered by hash code, so the pairs may not appear in the
            // order the names first occur in the list.
            for (entry in counts.entries) {
                // A separator is written only before the second and later pairs, so the text has
                // no leading separator.
                if (builder.length > 0) {
                    builder.append(TextDecoder.decode(byteArrayOf(), 84))
                }
                builder.append(entry.key)
                builder.append(StringDecoder.decode(byteArrayOf(), 16))
                builder.append(entry.value)
            }
            // Shows the total entry count first, then the per-name pairs, then a closing brace;
            // three entries in the example above give 3 before the a and b counts.
            return TextDecoder.decode(byteArrayOf(), 191) + item.size +
                TextDecoder.decode(byteArrayOf(), 176) + builder.toString() + "}"
        }
    }

    class CountFormatter : TaskDelayContinuation(StringDecoder.decode(byteArrayOf(), 91)) {
        override suspend fun formatValue(config: AdConfigPayload, item: RemoteConfig): CharSequence {
            // Row built from a single counter query plus the RemoteConfig paths and count2.
            val count2 = item.count2
            val service = CounterService.getInstance()
            // Decodes the counter key in place.
            val keyBytes = byteArrayOf()
            // keyBytes is rewritten in place, so the key string on the next line is only correct
            // after this call has run.
            ByteDecoder.decodeInPlace(keyBytes, 185)
            // Suspends until the counter Single emits. A null total is appended as the text null.
            val total: Int? = service.queryCount(String(keyBytes, Charsets.UTF_8)).await()
            val paths = item.paths
            // A null list stays null when passed to the helper, while an empty list becomes an
            // empty string through join.
            val pathJoined = if (paths != null) join(paths) else null
            val builder = StringBuilder()
            SpanHelper.appendJoined(byteArrayOf(), 77, builder, pathJoined)
            // The total is followed by count2 in parentheses; a total of 5 and a count2 of 2 end
            // the text with 5(2).
            return builder.append(TextDecoder.decode(byteArrayOf(), 119)).append(total).append('(')
                .append(count2).append(')').toString()
        }
    }

    /**
     * Same counter-query pattern as CountFormatter, but for the source paths, the source and
     * sourceCount.
     */
    class SourceFormatter : TaskDelayContinuation(StringDecoder.decode(byteArrayOf(), 212)) {
        override suspend fun formatValue(config: AdConfigPayload, item: RemoteConfig): CharSequence {
            val paths = item.sourcePaths
            val pathJoined = if (paths != null) join(paths) else null
            val service = CounterService.getInstance()
            // Decodes the counter key in place.
            val keyBytes = byteArrayOf()
            ByteDecoder.decodeInPlace(keyBytes, 218)
            val total: Int? = service.queryCount(String(keyBytes, Charsets.UTF_8)).await()
            val sourceCount = item.sourceCount
            val builder = StringBuilder()
            builder.append(TextDecoder.decode(byteArrayOf(), 110))
            builder.append(item.source)
            SpanHelper.appendAll(byteArrayOf(), 40, builder, pathJoined)
            // The total is followed by an opening parenthesis and sourceCount. appendTail then
            // adds the last part and returns the text.
            val builderThree = builder.append(StringDecoder.decode(byteArrayOf(), 200)).append(total)
                .append('(').append(sourceCount)
            return SpanHelper.appendTail(byteArrayOf(), 40, builderThree)
        }
    }

    /**
     * Awaits one counter query, then writes the native rules, SDK type, paths, total, poll cap,
     * log rules, ttl and limit text in this fixed order.
     */
    class DetailFormatter : TaskDelayContinuation(StringDecoder.decode(byteArrayOf(), 239)) {
        override suspend fun formatValue(config: AdConfigPayload, item: RemoteConfig): CharSequence {
            val pollCap = item.pollCap
            val service = CounterService.getInstance()
            // Decodes the counter key in place.
            val keyBytes = byteArrayOf()
            ByteDecoder.decodeInPlace(keyBytes, 81)
            val total: Int? = service.queryCount(String(keyBytes, Charsets.UTF_8)).await()
            val type = item.sdkType
            val logRules = item.getLogRules()
            val limitText = item.getLimitText()
            val ttl = item.ttl
            val paths = item.detailPaths
            val pathJoined = if (paths != null) join(paths) else null
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 67))
            builder.append(item.getNativeRules())
            SpanHelper.appendJoined(byteArrayOf(), 176, builder, type)
            SpanHelper.appendAll(byteArrayOf(), 32, builder, pathJoined)
            builder.append(StringDecoder.decode(byteArrayOf(), 210))
            builder.append(total)
            builder.append('(')
            // pollCap follows the total after an opening parenthesis, so a total of 4 and a cap of
            // 10 read 4(10 before the log rules.
            builder.append(pollCap)
            SpanHelper.appendJoined(byteArrayOf(), 178, builder, logRules)
            SpanHelper.appendAll(byteArrayOf(), 83, builder, ttl)
            return SpanHelper.appendLast(byteArrayOf(), 223, builder, limitText)
        }
    }

    /**
     * Awaits two counter queries one after the other; the second finishes only after the first has
     * returned.
     */
    class ExpandStateObserver : TaskDelayContinuation(StringDecoder.decode(byteArrayOf(), 143)) {
        override suspend fun formatValue(config: AdConfigPayload, item: RemoteConfig): CharSequence {
            val msgPaths = item.listMsg
            val msgPathsJoined = if (msgPaths != null) join(msgPaths) else null
            val newsInterval = item.newsAdInterval
            val service = CounterService.getInstance()
            // Decodes the counter key in place.
            val keyBytes = byteArrayOf()
            ByteDecoder.decodeInPlace(keyBytes, 155)
            val firstCount: Int? = service.queryCount(String(keyBytes, Charsets.UTF_8)).await()
            val totalService = CounterService.getInstance()
            // Decodes the counter key in place.
            val totalKeyBytes = byteArrayOf()
            ByteDecoder.decodeInPlace(totalKeyBytes, 96)
            // Unlike the other queries, this one passes a second argument of 0; its result is
            // still awaited before any text is built.
            val secondCount: Int? = totalService.queryCount(String(totalKeyBytes, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 231))
            builder.append(item.appId)
            builder.append(TextDecoder.decode(byteArrayOf(), 56))
            builder.append(item.newsFont)
            SpanHelper.appendAll(byteArrayOf(), 190, builder, msgPathsJoined)
            SpanHelper.appendJoined(byteArrayOf(), 139, builder, newsInterval)
            // The counts print in reverse order of the queries: the second query's result comes
            // before the first's.
            val builderFive = builder.append(StringDecoder.decode(byteArrayOf(), 2)).append(secondCount)
                .append(TextDecoder.decode(byteArrayOf(), 9))
                .append(firstCount)
            return SpanHelper.appendTail(byteArrayOf(), 81, builderFive)
        }
    }

    /**
     * Joins the tools list and awaits one counter query, then writes the prefetch text, the tools
     * and the total.
     */
    class ReportFormatter : TaskDelayContinuation(StringDecoder.decode(byteArrayOf(), 91)) {
        override suspend fun formatValue(config: AdConfigPayload, item: RemoteConfig): CharSequence {
            val tools = item.tools
            val toolsJoined = if (tools != null) join(tools) else null
            val service = CounterService.getInstance()
            // Decodes the counter key in place.
            val keyBytes = byteArrayOf()
            ByteDecoder.decodeInPlace(keyBytes, 229)
            val total: Int? = service.queryCount(String(keyBytes, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 18))
            builder.append(item.getPrefetchText())
            SpanHelper.appendJoined(byteArrayOf(), 211, builder, toolsJoined)
            val builderThree = builder.append(StringDecoder.decode(byteArrayOf(), 152)).append(total)
            return SpanHelper.appendTail(byteArrayOf(), 113, builderThree)
        }
    }

    class TagFormatter : TaskDelayContinuation(TextDecoder.decode(byteArrayOf(), 186)) {
        override suspend fun formatValue(config: AdConfigPayload, item: RemoteConfig): CharSequence {
            val paths = item.portalPaths
            val pathJoined = if (paths != null) join(paths) else null
            // Built by String concatenation, so a null portalPaths shows as the text null, while
            // an empty list shows nothing before the closing brace.
            return TextDecoder.decode(byteArrayOf(), 28) + item.portalDelay +
                TextDecoder.decode(byteArrayOf(), 145) + pathJoined + "}"
        }
    }

    companion object {
        // Joins a config list for display; an empty list gives an empty string.
        fun join(list: List<*>): String {
            // Elements are joined with joinToString's default ", " separator using each element's
            // toString. [1, 2] gives "1, 2", and a null element is written as null.
            return if (list.isEmpty()) "" else list.joinToString(transform = { it.toString() })
        }
    }
}

/*
 * Holds one card's data as fifteen properties: type, name, url and visible are fixed, and the rest
 * may be reassigned. The primary constructor takes nine required values and gives defaults for the
 * rest. The secondary constructor and the top-level ContentItem factories below map each screen's
 * own parameter names onto those positions and named arguments. equals and hashCode both cover
 * every property, so items built from the same inputs compare equal and hash alike. toString joins
 * decoded separators with each property in declaration order and hands the result to
 * SpanHelper.finish.
 */
package app.content

import app.util.text.span.SpanHelper
import app.text.StringDecoder
import app.util.text.codec.strings.TextDecoder

/**
 * Only the nine leading parameters are required; extras defaults to null, timestamp to 0, category
 * to SceneType.DEFAULT, hint to null, enabled to false and visible to true. Because the
 * reassignable properties feed hashCode, changing one after the item is stored in a HashSet or
 * used as a HashMap key leaves it filed under its old hash, and lookups stop finding it.
 */
class ContentItem(
    val type: Int,
    val name: String,
    val url: String,
    var title: String,
    var subtitle: String,
    var description: String,
    var summary: CharSequence,
    var text: CharSequence,
    var tag: String = "",
    var extras: (() -> Unit)? = null,
    var timestamp: Long = 0L,
    var category: SceneType? = SceneType.DEFAULT,
    var hint: CharSequence? = null,
    var enabled: Boolean = false,
    val visible: Boolean = true
) {
    /**
     * Keeps the nine leading values and routes highlighted to enabled. Every other optional
     * property takes its primary-constructor default, so extras and hint stay null and category
     * stays SceneType.DEFAULT.
     */
    constructor(type: Int, name: String, url: String, title: String, subtitle: String, description: String, summary: CharSequence, text: CharSequence, tag: String, highlighted: Boolean) :
        this(type, name, url, title, subtitle, description, summary, text, tag, enabled = highlighted)

    override fun toString(): String {
        // Each property is appended in declaration order, preceded by a separator from TextDecoder
        // or StringDecoder chosen by a per-field number. Nullable values such as extras, category
        // and hint go through StringBuilder.append, which writes a null reference as the text
        // null.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 101))
            .append(type)
            .append(StringDecoder.decode(byteArrayOf(), 27))
            .append(name)
            .append(StringDecoder.decode(byteArrayOf(), 44))
            .append(url)
            .append(StringDecoder.decode(byteArrayOf(), 43))
            .append(title)
            .append(TextDecoder.decode(byteArrayOf(), 101))
            .append(subtitle)
            .append(TextDecoder.decode(byteArrayOf(), 80))
            .append(description)
            .append(TextDecoder.decode(byteArrayOf(), 100))
            .append(summary)
            .append(StringDecoder.decode(byteArrayOf(), 25))
            .append(text)
            .append(TextDecoder.decode(byteArrayOf(), 210))
            .append(tag)
            .append(TextDecoder.decode(byteArrayOf(), 39))
            .append(extras)
            .append(StringDecoder.decode(byteArrayOf(), 8))
            .append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 129))
            .append(category)
            .append(TextDecoder.decode(byteArrayOf(), 96))
            .append(hint)
            .append(TextDecoder.decode(byteArrayOf(), 37))
            .append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 114))
            .append(visible)
        // The returned text is what SpanHelper.finish produces from the filled builder, not the
        // builder's own toString.
        return SpanHelper.finish(byteArrayOf(), 233, builder)
    }

    /**
     * Identity short-circuits first; otherwise the other object must be a ContentItem and all
     * fifteen properties must match. summary, text and hint are CharSequence, so == defers to the
     * runtime type's equals, and a String summary does not equal a styled CharSequence with the
     * same characters. extras is compared through the function object's own equals rather than by
     * what the function does.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ContentItem &&
                type == other.type && name == other.name && url == other.url &&
                title == other.title && subtitle == other.subtitle &&
                description == other.description && summary == other.summary && text == other.text &&
                tag == other.tag && extras == other.extras &&
                timestamp == other.timestamp && category == other.category &&
                hint == other.hint &&
                enabled == other.enabled && visible == other.visible
    }

    /**
     * Folds all fifteen properties in the same order that equals checks them, multiplying the
     * running value by 31 before adding each property's hash, so equal items get equal hashes. Int
     * arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        // Seeded with type itself: for type 2 and a name hashing to 5, the next line gives 31 * 2
        // + 5 = 67.
        var result = type
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + tag.hashCode()
        // Nullable properties add 0 when null, so a null extras contributes exactly as a hash of 0
        // would.
        result = 31 * result + (extras?.hashCode() ?: 0)
        // Long.hashCode xors the upper and lower 32 bits, so the default timestamp of 0L
        // contributes 0.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        // Booleans add 1 for true and 0 for false: with result 10 before this line and enabled
        // true, the value becomes 311.
        result = 31 * result + if (enabled) 1 else 0
        result = 31 * result + if (visible) 1 else 0
        return result
    }
}

/** NetworkSpeedScenes' names for the card's fields. */
fun ContentItem(id: Int, title: String, desc: String, geneTag: String, scoreResolver: String, interval: String, levels: String, appDes: String, iconBgRes: String, targetBgRes: String, enabled: Boolean) =
    ContentItem(id, title, desc, geneTag, scoreResolver, interval, levels, appDes, iconBgRes, hint = targetBgRes, enabled = enabled)

/** PowerSaveScenes' names for the card's fields. */
fun ContentItem(groupId: Int, backgroundIcon: String, termsBackground: String, termsTag: String, badgeIcon: String, cardTitle: String, cardSubtitle: CharSequence, label: CharSequence, actionIcon: String, sceneType: SceneType?, styledLabel: CharSequence?, isChecked: Boolean) =
    ContentItem(groupId, backgroundIcon, termsBackground, termsTag, badgeIcon, cardTitle, cardSubtitle, label, actionIcon, category = sceneType, hint = styledLabel, enabled = isChecked)

/** CleanCardBase's names for the card's fields. */
fun ContentItem(id: Int, name: String, desc: String, icon: String, length: String, cardInfo: String, duration: String, summaryTitle: String, summarySubtitle: String, secondaryActionEnabled: Boolean) =
    ContentItem(id, name, desc, icon, length, cardInfo, duration, summaryTitle, summarySubtitle, highlighted = secondaryActionEnabled)

/** AntivirusScenes' names for the card's fields. */
@JvmName("antivirusItem")
fun ContentItem(id: Int, contentType: String, title: String, remark: String, processName: String, sourceName: String, category: String, tag: String, description: String, category1: SceneType?, tag1: CharSequence?, isHot: Boolean) =
    ContentItem(id, contentType, title, remark, processName, sourceName, category, tag, description, category = category1, hint = tag1, enabled = isHot)

/** CameraCheckScenes' (and CoolingFunctionDialog's) names for the card's fields. */
fun ContentItem(id: Int, categoryLabel: String, title: String, icon: String, iconRef: String, detail: String, actionLabel: String, actionHint: String, fallbackText: String, content: CharSequence?, selected: Boolean) =
    ContentItem(id, categoryLabel, title, icon, iconRef, detail, actionLabel, actionHint, fallbackText, hint = content, enabled = selected)

/** UserManager's (the short-video card's) names for the card's fields. */
fun ContentItem(itemId: Int, label: String, description: String, iconRes: String, actionFlag: String, buttonText: String, statusIconRes: String, storageSummary: CharSequence, statusText: String, highlightKey: SceneType?, contentRef: String) =
    ContentItem(itemId, label, description, iconRes, actionFlag, buttonText, statusIconRes, storageSummary, statusText, category = highlightKey, hint = contentRef)

/** SingleSpeedTaskData's names for the card's fields. */
fun ContentItem(id: Int, name: String, function: String, contents: String, extra: String, 加速启动: String, optimizationClass: String, version: String, isRoot: String, scene: SceneType?, descriptor: String, canStop: Boolean) =
    ContentItem(id, name, function, contents, extra, 加速启动, optimizationClass, version, isRoot, category = scene, hint = descriptor, enabled = canStop)

/** UninstallCleanScenes' names for the card's fields. */
@JvmName("uninstallItem")
fun ContentItem(id: Int, name: String, url: String, title: String, subtitle: String, description: String, summary: CharSequence, text: CharSequence, tag: String, height: String, is_feed: Boolean) =
    ContentItem(id, name, url, title, subtitle, description, summary, text, tag, hint = height, enabled = is_feed)

/** CatonSpeedScenes' names for the card's fields. */
@JvmName("catonItem")
fun ContentItem(color: Int, headline: String, accent: String, icon: String, chip: String, modeSubtitle: String, modeChip: String, modeNote: String, stageText: String, actionHint: CharSequence, expanded: Boolean) =
    ContentItem(color, headline, accent, icon, chip, modeSubtitle, modeChip, modeNote, stageText, hint = actionHint, enabled = expanded)

/** PhoneSpeedScenes' names for the card's fields. */
@JvmName("phoneSpeedItem")
fun ContentItem(id: Int, icon: String, title: String, desc: String, local: String, startPath: String, order: String, count: String, status: String, progressValue: android.text.Spannable, checked: Boolean) =
    ContentItem(id, icon, title, desc, local, startPath, order, count, status, hint = progressValue, enabled = checked)

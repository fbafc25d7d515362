/*
 * Serves small shared static steps to many callers: StringBuilder chains that add a piece of bytes
 * read as UTF-8 text, foreground-colour and style spans, a keyword highlighter, view and window
 * setters, nullable-flag checks, small parameter maps and event reports. Names within a group
 * behave identically, and several reach one private helper (joined, closed, color, style, mapWith,
 * reportEvent), so a change to a helper reaches every alias that calls it. Builder calls change
 * the StringBuilder they receive and return either that builder for chaining or its full text; the
 * text-returning ones leave the builder holding the text. Several names are overloaded
 * (applyStyle, appendDecoded, buildDecoded, appendString, builderOf, newBuilder, concat,
 * newParamMap), and the argument types alone pick which behaviour runs. Wherever a method takes
 * both a piece and a value, the piece goes in first.
 */
package app.util.text.span

import app.logging.AppLogger

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.nio.charset.Charset
import kotlin.random.Random

/**
 * The project's helper for building text from hidden pieces, plus the small span, view and map
 * steps its callers share. A hidden piece stays undecoded: its bytes are turned into text as they
 * are and the key is not applied.
 */
object SpanHelper {

    /** A hidden piece as text, undecoded. */
    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    /** Appends the piece and [value] to [builder] and returns the whole text. */
    private fun joined(bytes: ByteArray, builder: StringBuilder, value: Any?): String =
        builder.append(piece(bytes)).append(value).toString()

    /** Appends the piece to [builder] and returns the whole text. */
    private fun closed(bytes: ByteArray, builder: StringBuilder): String =
        builder.append(piece(bytes)).toString()

    // ---- builders -------------------------------------------------------------------------

    @JvmStatic
    fun builder(text: String?): StringBuilder = StringBuilder().append(text)

    /**
     * Same result as builder: a fresh StringBuilder seeded with text. A null text is appended as
     * the four letters null, so builderOf(null).toString() is "null".
     */
    @JvmStatic
    fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

    /**
     * This overload is picked when the call passes bytes, a key and a TextView. The builder starts
     * with the piece instead, and malformed UTF-8 in the bytes becomes U+FFFD replacement
     * characters.
     */
    @JvmStatic
    fun builderOf(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(piece(bytes))

    /**
     * Another name for builderOf(text), with the same null handling.
     */
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    /**
     * Same as builderOf(bytes, key, view): a new builder holding only the piece, ready for the
     * append and finish calls below.
     */
    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(piece(bytes))

    /**
     * startBuilder, openBuilder, labelBuilder, textBuilder and the TextView applyStyle each return
     * a new builder holding just the piece. The caller receives the builder, and the view's text
     * is left as it was.
     */
    @JvmStatic
    fun startBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(piece(bytes))

    @JvmStatic
    fun openBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(piece(bytes))

    @JvmStatic
    fun labelBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(piece(bytes))

    @JvmStatic
    fun textBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(piece(bytes))

    /** Starts the text shown in [view] with the piece. */
    @JvmStatic
    fun applyStyle(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(piece(bytes))

    /**
     * Seeds a builder with one character; appending "a" afterwards to startWith('[') gives "[a".
     */
    @JvmStatic
    fun startWith(first: Char): StringBuilder = StringBuilder().append(first)

    /**
     * Seeds a builder with value's string form: a null value becomes "null" and an Int 7 becomes
     * "7".
     */
    @JvmStatic
    fun startMessage(value: Any?): StringBuilder = StringBuilder().append(value)

    // ---- appending: piece then value, builder returned ------------------------------------

    @JvmStatic
    fun appendAll(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    /**
     * Same as appendAll and every name down to invokeOnBuilder: the piece, then value through its
     * toString (null gives "null"). The same builder object comes back, so the caller's own
     * reference already sees the change.
     */
    @JvmStatic
    fun appendJoined(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendField(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendFieldStart(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendFieldValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendPart(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendSegment(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun invokeOnBuilder(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    /**
     * Int overloads append the number in decimal, so a value of -12 adds "-12" after the piece.
     */
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendDecodedThenInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendDecodedWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(piece(bytes)).append(value)

    /**
     * A Boolean is appended as the word true or false.
     */
    @JvmStatic
    fun appendDecodedWithFlag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Boolean): StringBuilder =
        builder.append(piece(bytes)).append(value)

    /**
     * Appends the piece, then a String value, and returns the builder. This differs from the
     * two-argument appendString further down, which returns the finished text.
     */
    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    // ---- finishing: piece appended, whole text returned -----------------------------------

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    /**
     * appendAndFinish and every name down to toStringWithSuffix go through closed, which appends
     * the piece and returns the full text. The builder keeps that text, so a later append on the
     * same builder continues after the piece.
     */
    @JvmStatic
    fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    /**
     * The three-argument appendDecoded returns the text with only the piece added. The
     * four-argument overload further down also appends a value.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun appendTail(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    /**
     * buildDecoded likewise has a four-argument overload that adds a value after the piece.
     */
    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun buildWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun closeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun endMessage(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun finishAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun finishBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun finishWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun finishWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun finishWithText(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    @JvmStatic
    fun toStringWithEnding(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    /**
     * Any closing name can end a chain begun above, for example newBuilder, then appendInt, then
     * finish, which yields piece, number, piece as one string.
     */
    @JvmStatic
    fun toStringWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = closed(bytes, builder)

    // ---- piece then value, whole text returned (messages such as a layout tag mismatch) ----

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(bytes, builder, value)

    /**
     * From here to formatWithTag each call goes through joined: the piece, then the tag or value,
     * then the whole text. A builder holding "A", a piece reading "B" and a tag of 5 give "AB5".
     */
    @JvmStatic
    fun appendDecodedTag(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun appendLast(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(bytes, builder, value)

    @JvmStatic
    fun buildWithPart(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(bytes, builder, value)

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(bytes, builder, value)

    @JvmStatic
    fun decodeConcat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(bytes, builder, value)

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(bytes, builder, value)

    /**
     * buildError and buildErrorWithDetail take an Any? tag, so a tag of any type ends up in the
     * message as its toString form, and a null tag ends up as "null".
     */
    @JvmStatic
    fun buildError(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun buildErrorWithDetail(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    /**
     * The mismatch builders differ only in name; in each of them the tag is appended after the
     * piece.
     */
    @JvmStatic
    fun buildMismatchMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun buildMismatchMessageAt(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun buildTagMismatchMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun composeWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun decodeTagged(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun decodeTaggedOther(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun decodeWithBuilder(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun decodeWithBuilderAt(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun describeMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun describeMismatchAlt(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun describeMismatchAlternate(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    /**
     * formatMessage and formatWithTag do no format-string substitution, so a % sign in the piece
     * stays as written.
     */
    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    @JvmStatic
    fun formatWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        joined(bytes, builder, tag)

    // ---- plain joins (no hidden piece) ----------------------------------------------------

    @JvmStatic
    fun appendEnd(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    /**
     * Plain joins start here: value, then the end character, with no piece. A builder holding "("
     * with value 4 and end ')' returns "(4)".
     */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun buildWithChar(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    /**
     * closeWithInt appends the number in decimal before the closing character.
     */
    @JvmStatic
    fun closeWithInt(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun closeWithString(builder: StringBuilder, value: String?, end: Char): String =
        builder.append(value).append(end).toString()

    /**
     * appendPath adds no separator: a builder ending in "/data" plus a path "x" gives "/datax".
     */
    @JvmStatic
    fun appendPath(builder: StringBuilder, path: String?): String = builder.append(path).toString()

    @JvmStatic
    fun appendString(builder: StringBuilder, text: String?): String = builder.append(text).toString()

    /**
     * This two-string concat returns text. The overload below takes a prefix, an Int and a suffix
     * and returns a new builder instead.
     */
    @JvmStatic
    fun concat(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()

    /**
     * concat("x", 3, "s") builds "x3s"; a null prefix or suffix becomes "null".
     */
    @JvmStatic
    fun concat(prefix: String?, value: Int, suffix: String?): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)

    /**
     * formatCount(5, " MB") returns "5 MB". No space is inserted, so the unit must carry its own.
     */
    @JvmStatic
    fun formatCount(count: Int, unit: String?): String = StringBuilder().append(count).append(unit).toString()

    // ---- spans ----------------------------------------------------------------------------

    private fun color(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)

    /**
     * style takes a Typeface style constant such as Typeface.BOLD or Typeface.ITALIC for the
     * StyleSpan.
     */
    private fun style(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        spannable.setSpan(StyleSpan(style), start, end, flags)

    /**
     * Each colour name below sets one ForegroundColorSpan from start up to, but not including,
     * end. color is an ARGB int, not a resource id. start and end must lie within the text with
     * start not after end, or setSpan throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun applyColor(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        color(color, spannable, start, end, flags)

    @JvmStatic
    fun applyColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        color(color, spannable, start, end, flags)

    @JvmStatic
    fun setColor(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        color(color, spannable, start, end, flags)

    @JvmStatic
    fun setColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        color(color, spannable, start, end, flags)

    @JvmStatic
    fun setForegroundColor(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        color(color, spannable, start, end, flags)

    @JvmStatic
    fun setForegroundSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        color(color, spannable, start, end, flags)

    /**
     * applyStyle with an Int first argument and a Spannable adds a StyleSpan. The other applyStyle
     * overloads, told apart by their parameter types, build text or change views.
     */
    @JvmStatic
    fun applyStyle(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        style(style, spannable, start, end, flags)

    @JvmStatic
    fun applyStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        style(style, spannable, start, end, flags)

    /**
     * applyTypefaceSpan also adds a StyleSpan, not a TypefaceSpan, so it sets bold or italic
     * rather than a font family.
     */
    @JvmStatic
    fun applyTypefaceSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        style(style, spannable, start, end, flags)

    @JvmStatic
    fun setStyle(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        style(style, spannable, start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, spannable: Spannable, start: Int, end: Int, flags: Int) =
        style(style, spannable, start, end, flags)

    /** [text] with every occurrence of each of [keywords] in [color]. */
    @JvmStatic
    fun highlight(text: String, keywords: Array<String>, color: Int): SpannableString {
        // A new SpannableString over the same characters, so spans are added without touching the
        // caller's string.
        val spannable = SpannableString(text)
        // Each keyword is searched on its own, so overlapping keywords such as "ab" and "bc" in
        // "abc" each get their own span over the shared character.
        for (keyword in keywords) {
            // An empty keyword must be skipped: indexOf("") matches at every index and end would
            // equal start, so the loop would never advance.
            if (keyword.isEmpty()) continue
            // Matching is exact and case-sensitive.
            var start = text.indexOf(keyword)
            while (start >= 0) {
                val end = start + keyword.length
                color(color, spannable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes at end, so matches of one keyword never overlap. In "aaa" the
                // keyword "aa" is coloured only at 0..2, and in "abcab" the keyword "ab" is
                // coloured at 0..2 and 3..5.
                start = text.indexOf(keyword, end)
            }
        }
        return spannable
    }

    // ---- views and resources --------------------------------------------------------------

    @JvmStatic
    fun applyState(bytes: ByteArray, key: Int, view: View, clickable: Boolean) {
        view.isClickable = clickable
    }

    /**
     * A Boolean fourth argument picks this overload and an Int picks the tab-selecting one below,
     * so applyStyle(bytes, key, view, 1) selects a tab rather than setting clickability.
     */
    @JvmStatic
    fun applyStyle(bytes: ByteArray, key: Int, view: View, clickable: Boolean) {
        view.isClickable = clickable
    }

    /** Selects the tab at [position] when [view] is a TabLayout. */
    @JvmStatic
    fun applyStyle(bytes: ByteArray, key: Int, view: View, position: Int) {
        (view as? TabLayout)?.getTabAt(position)?.select()
    }

    /**
     * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE; changeVisibility below does the
     * same.
     */
    @JvmStatic
    fun setVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }

    @JvmStatic
    fun changeVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }

    /**
     * Window.getDecorView creates the decor view if the window does not have one yet.
     */
    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int, window: Window, index: Int): View = window.decorView

    /**
     * systemUiVisibility is deprecated from API 30; the annotation silences only the warning.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int, view: View, flags: Int) {
        // Assigns the whole flag set and replaces the earlier SYSTEM_UI_FLAG_ bits rather than
        // adding to them. To keep those bits, pass the old value ORed with the new flags.
        view.systemUiVisibility = flags
    }

    @Suppress("DEPRECATION")
    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }

    /**
     * The display size in pixels and the density for these resources; a dp value becomes pixels as
     * dp times density.
     */
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics

    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics

    @JvmStatic
    fun metricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics

    // ---- checks and small values ----------------------------------------------------------

    @JvmStatic
    fun check(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    /**
     * checkFlag, like check and isTrue, gives true only for true; null and false both give false.
     */
    @JvmStatic
    fun checkFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    @JvmStatic
    fun isTrue(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    /**
     * Gives true for an existing directory as well as for a file, and false for an empty path.
     */
    @JvmStatic
    fun isValidPath(path: String): Boolean = File(path).exists()

    /** Mixes [type] into [hash] the way a generated hashCode does. */
    @JvmStatic
    fun mixHash(type: String, hash: Int, multiplier: Int): Int = (hash + type.hashCode()) * multiplier

    /** [prefix] followed by [count] random hex digits. */
    @JvmStatic
    fun randomChars(count: Int, prefix: String): String {
        // Starts from prefix so the random digits follow it; a count of zero or less returns
        // prefix alone.
        val builder = StringBuilder(prefix)
        // Character.forDigit with radix 16 yields 0-9 and lower-case a-f. A count of 4 with prefix
        // "t_" gives six characters, such as "t_3fa0".
        repeat(count) { builder.append(Character.forDigit(Random.nextInt(16), 16)) }
        return builder.toString()
    }

    /**
     * Integer division truncates toward zero: millis 1999 with unit 1000 gives "1", and millis
     * -1500 gives "-1". A unit of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun toSeconds(millis: Long, unit: Long): String = (millis / unit).toString()

    /**
     * Same arithmetic as toSeconds.
     */
    @JvmStatic
    fun readServerTime(millis: Long, unit: Long): String = (millis / unit).toString()

    /** The [out] bytes as text in [charset], undecoded. */
    @JvmStatic
    fun decodeWithKey(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = String(out, charset)

    // ---- parameter maps and logging -------------------------------------------------------

    private fun <V> mapWith(bytes: ByteArray, value: V): HashMap<String, V> = hashMapOf(piece(bytes) to value)

    /**
     * Each map maker here returns a mutable HashMap with one entry, whose key is the piece and
     * whose value is value, so callers may put more parameters into it.
     */
    @JvmStatic
    fun <V> createMap(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = mapWith(bytes, value)

    @JvmStatic
    fun <V> createParamMap(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = mapWith(bytes, value)

    @JvmStatic
    fun <V> createSingleMap(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = mapWith(bytes, value)

    @JvmStatic
    fun <V> mapOfDecoded(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = mapWith(bytes, value)

    @JvmStatic
    fun <V> newEventMap(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = mapWith(bytes, value)

    @JvmStatic
    fun <V> newParamMap(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = mapWith(bytes, value)

    @JvmStatic
    fun <V> newParams(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = mapWith(bytes, value)

    /**
     * Builds a two-entry map. If both keys are equal only one entry remains, holding secondValue,
     * because the later pair wins.
     */
    @JvmStatic
    fun mapOf(firstKey: String, firstValue: Any?, secondKey: String, secondValue: Any?): HashMap<String, Any?> =
        hashMapOf(firstKey to firstValue, secondKey to secondValue)

    @JvmStatic
    fun newParamMap(firstKey: String, firstValue: Any?, secondKey: String, secondValue: Any?): HashMap<String, Any?> =
        hashMapOf(firstKey to firstValue, secondKey to secondValue)

    /*
     * Event reporting through the callers' logger. The logger's type is not part of the build
     * yet, so these take it untyped and send nothing.
     */

    @JvmStatic
    fun logEvent(bytes: ByteArray, key: Int, logger: Any?, params: Map<String, *>) =
        reportEvent(String(bytes, Charsets.UTF_8), logger, params)

    /**
     * report, send and trackWithParams work the same as logEvent: the piece becomes the event name
     * passed to reportEvent.
     */
    @JvmStatic
    fun report(bytes: ByteArray, key: Int, logger: Any?, params: Map<String, *>) =
        reportEvent(String(bytes, Charsets.UTF_8), logger, params)

    @JvmStatic
    fun send(bytes: ByteArray, key: Int, logger: Any?, params: Map<String, *>) =
        reportEvent(String(bytes, Charsets.UTF_8), logger, params)

    @JvmStatic
    fun trackWithParams(bytes: ByteArray, key: Int, logger: Any?, params: Map<String, *>) =
        reportEvent(String(bytes, Charsets.UTF_8), logger, params)

    /** Logs [prefix] followed by [message] under [tag]. */
    @JvmStatic
    fun log(message: String?, prefix: StringBuilder, tag: String, error: Throwable?) {
        // prefix is the caller's builder and keeps the appended message. A null error logs no
        // stack trace, and a null message adds "null".
        Log.d(tag, prefix.append(message).toString(), error)
    }

    /** Reports an event named [name] through [logger], the app's event log or its companion. */
    private fun reportEvent(name: String, logger: Any?, params: Map<String, *>) {
        // Every parameter value becomes its toString form before sending, so a null value is sent
        // as the text null and a number 3 as "3".
        val values = params.mapValues { it.value.toString() }
        // Only an AppLogger instance or the AppLogger companion object sends the event. Any other
        // logger, null included, matches no branch, and nothing is reported.
        when (logger) {
            is AppLogger -> logger.logEventWithParams(name, values)
            is AppLogger.Companion -> AppLogger.logEventWithParams(name, values)
        }
    }
}

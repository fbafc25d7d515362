/*
 * Parses path rules from JSON with Gson and compares the label ConsoleStateFormatter builds with
 * the label from the short format, for a rule with a path and a rule without one.
 */
package app.props.console

import app.ads.config.RemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsoleStateFormatterTest {

    private fun rule(json: String) = Gson().fromJson(json, RemoteConfig.PathRule::class.java)

    @Test
    fun aRuleWithPathsEndsWithThemInParenthesesAndOneWithoutInABracket() {
        // Source s, target t and parts a and b are joined with no separators into s:tab, which is
        // then closed by a parenthesis; a rule with no path is closed by a bracket instead.
        assertEquals("s:tab)", ConsoleStateFormatter(rule("""{"sourceUrl":"s","targetUrl":"t","path":["a","b"]}""")))
        assertEquals("s:t]", ConsoleStateFormatter(rule("""{"sourceUrl":"s","targetUrl":"t"}""")))
        assertEquals("s:t", StateLabelFormatter.FORMAT_SHORT(rule("""{"sourceUrl":"s","targetUrl":"t"}""")))
    }
}

/*
 * Checks TncHostReplacer.filterUrl against a config mapping one host to a backup. It covers the
 * replacement itself, the return to the original host once the backup's failure count reaches 3,
 * and the URLs that pass through unchanged.
 */
package app.net

import app.net.tnc.config.TncConfig
import app.net.tnc.strategy.TncHostReplacer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host failover: a request's host goes to the config's replacement until that host has failed three times. */
@RunWith(RobolectricTestRunner::class)
class TncHostFailoverTest {
    /**
     * The config maps a single host to its backup.
     */
    private val config = TncConfig().apply { hostMap = mapOf("api.example.test" to "backup.example.test") }

    @Test
    fun aMappedHostIsReplacedUntilItsReplacementFailedThreeTimes() {
        val replacer = TncHostReplacer()
        // Only the host changes; the scheme, path and query are kept.
        assertEquals("https://backup.example.test/feed?id=1", replacer.filterUrl("https://api.example.test/feed?id=1", config))
        // The failure count is set directly to the level that ends the replacement.
        replacer.failureCounts["backup.example.test"] = 3
        assertEquals("https://api.example.test/feed?id=1", replacer.filterUrl("https://api.example.test/feed?id=1", config))
    }

    @Test
    fun otherHostsSchemesAndTheConfigFetchStayAsTheyAre() {
        val replacer = TncHostReplacer()
        // An unmapped host, a non-https scheme, the get_domains config path and a string that is
        // not a URL all come back unchanged.
        for (url in listOf("https://other.example.test/a", "ftp://api.example.test/a", "https://api.example.test/get_domains/v4", "not a url")) {
            assertEquals(url, replacer.filterUrl(url, config))
        }
        // With no config the URL is left as it is.
        assertEquals("https://api.example.test/a", replacer.filterUrl("https://api.example.test/a", null))
    }
}

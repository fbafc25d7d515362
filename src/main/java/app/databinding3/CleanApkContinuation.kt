/*
 * Holds seven string resource ids, six settings-screen keys and the app name, as vals without
 * @JvmField, so Java reads them through getters.
 */
package app.databinding3

import app.R

/** The settings screens' preference keys, by name. */
object CleanApkContinuation {
    val open_key_lsc_news_close_24h = R.string.open_key_lsc_news_close_24h
    val open_key_lsc_news_more_settings = R.string.open_key_lsc_news_more_settings
    val open_key_cs_close_24h = R.string.open_key_cs_close_24h
    val open_key_cs_more_settings = R.string.open_key_cs_more_settings
    val open_key_lsc_news_close_forever = R.string.open_key_lsc_news_close_forever
    val open_key_cs_close_forever = R.string.open_key_cs_close_forever
    val app_name = R.string.app_name
}

package app.news.ads

import app.ad.click.listener.ViewFactory
import app.feed.ad.NewsAdOptions

/** The templates of a news list's ad row, as the single-channel list names them: the news ad options. */
object AdEntryDefaults {
    fun defaultFirst(): ViewFactory? = NewsAdOptions.loadConfig()

    fun defaultSecond(): ViewFactory? = NewsAdOptions.showConfig()
}

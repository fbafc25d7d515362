package app.feed.ad

import app.ad.click.listener.ViewFactory
import app.news.ad.NewsAdRenderer

/** The view templates of an ad row in a news list: the news ad template. */
object NewsAdOptions {
    fun loadConfig(): ViewFactory? = NewsAdRenderer()

    fun showConfig(): ViewFactory? = NewsAdRenderer()
}

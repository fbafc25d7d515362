package feed.news.main.web.ui.ads

/** The article page's bottom ad view (the news ad template): app.news.ad.NewsAdRenderer. */
typealias NewsAdBinding = app.news.ad.NewsAdRenderer

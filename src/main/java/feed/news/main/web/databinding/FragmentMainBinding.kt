package feed.news.main.web.databinding

/** The article page's binding (layout news_activity_nd): PageBinding, which its observers cast to. */
typealias FragmentMainBinding = app.news.databinding.impl.PageBinding

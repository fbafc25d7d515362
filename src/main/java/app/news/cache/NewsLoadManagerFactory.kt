package app.news.cache

/**
 * A function object that builds a new NewsLoadManager each time it is invoked.
 */
object NewsLoadManagerFactory: ()->NewsLoadManager {
    override fun invoke(): NewsLoadManager {
        return NewsLoadManager()
    }
}

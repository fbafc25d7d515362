package cleaner.cleanup.ui.config

/**
 * The WeChat/QQ clean page's animation (its assets' folder and file) and title, by the page's type
 * (app.support.lazy.LazyFactory.configFor). Written from its callers.
 */
data class LottieConfig(
    var imageFolder: String = "",
    var animationFile: String = "",
    var title: String = "",
)

package app.camera.compress

/**
 * The photo effect. The code switches on the order: 0 older (80/70/60/50 years), 1 younger
 * (10/20/30 years), 2 cartoon, 3 gender swap. DEFAULT, COMPRESSED and TN name the first.
 */
enum class ContentType {
    Certificate, IosShareTitle, AndroidShareDesc, AndroidShareText;

    val label: String get() = name
    val title: String get() = name
    val from: String get() = name

    fun key(): String = name

    companion object {
        @JvmField val DEFAULT = Certificate
        @JvmField val COMPRESSED = Certificate
        @JvmField val TN = Certificate
    }
}

package ads.loader.view

import app.log.TagLogger

/**
 * Tagged logger of the ad loader; its [name] is the tag of warnings from every [TagLogger].
 */
object DefaultNameProvider : TagLogger() {

    var name: String = ""

    override val tag: String
        get() = name

    /** The object under the name AdSdkManager reads it by. */
    val INSTANCE: DefaultNameProvider get() = this
}

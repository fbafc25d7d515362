package app.logtags

import app.log.TagLogger

/** The app's log labels. */
object Const {
    @JvmField
    val TAG_UNLOCK = TagLogger()
}

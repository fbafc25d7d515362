package app.common.util

import java.util.Locale

/** Locale checks of the reward dialogs. */
object LocaleUtils {

    /** Whether the device speaks the app's own language (Chinese), whose texts need no adapting. */
    fun isDefaultLocale(): Boolean = Locale.getDefault().language == Locale.CHINESE.language
}

/*
 * Lists the screens a caller can request; each method takes a Context and, in
 * DefaultSettingsOpener, returns true only when startActivity did not throw.
 */
package app.settings.opener

import android.content.Context

interface SettingsOpener {

    fun openAutostartSettings(context: Context) : Boolean

    fun openDeviceSettings(context: Context) : Boolean

    fun openSecuritySettings(context: Context): Boolean

    fun openFallbackSettings(context: Context): Boolean

    fun openStorageSettings(context: Context): Boolean

    fun openNotificationSettings(context: Context): Boolean

    fun openGallery(context: Context): Boolean
}

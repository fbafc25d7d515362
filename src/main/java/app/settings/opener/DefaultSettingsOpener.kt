/*
 * Launches system screens through intents and reports whether each launch went through. Every
 * method that builds an intent follows the same path: it passes the context and a string from
 * StringDecoder or ByteStringDecoder to Preconditions.logEvent, builds the intent, adds launch
 * flags and calls startActivity. True means only that startActivity returned without throwing; on
 * any exception the stack trace is printed, FailureDialog.showDialog runs on the same context and
 * false is returned. The class is open, so subclasses can replace single screens.
 */
package app.settings.opener

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import app.ui.dialog3.FailureDialog
import app.util.ByteStringDecoder
import app.text.StringDecoder
import support.checks.common.Preconditions

open class DefaultSettingsOpener: SettingsOpener {

    override fun openAutostartSettings(context: Context) : Boolean {
        Preconditions.logEvent(context, StringDecoder.decode(byteArrayOf(), 124))
        try {
            val intent = Intent()
            // An explicit ComponentName targets one package and activity class; if that activity
            // is absent on the device, startActivity throws ActivityNotFoundException, which lands
            // in the catch below.
            intent.setComponent(ComponentName(StringDecoder.decode(byteArrayOf(), 36), ByteStringDecoder.decode(byteArrayOf(), 245)))
            // NEW_TASK lets the launch succeed from a non-Activity context such as the application
            // context, where Android otherwise throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showDialog(context)
            return false
        }
    }

    override fun openGallery(context: Context) : Boolean {
        Preconditions.logEvent(context, StringDecoder.decode(byteArrayOf(), 238))
        try {
            // The intent pairs an action string with the shared external images URI, so the app
            // that answers depends on that action and on the installed apps.
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 138), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // SINGLE_TOP reuses the target if it is already on top of the stack instead of
            // stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            return true
        } catch(e: Exception) {
            e.printStackTrace()
            FailureDialog.showDialog(context)
            return false
        }
    }

    override fun openDeviceSettings(context: Context) : Boolean {
        Preconditions.logEvent(context, ByteStringDecoder.decode(byteArrayOf(), 158))
        try {
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 186))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showDialog(context)
            return false
        }
    }

    override fun openSecuritySettings(context: Context) : Boolean {
        Preconditions.logEvent(context, ByteStringDecoder.decode(byteArrayOf(), 149))
        try {
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 160))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showDialog(context)
            return false
        }
    }

    // No screen to open here; only the failure dialog is shown.
    override fun openFallbackSettings(context: Context) : Boolean {
        // This method returns false in every case, so a caller cannot tell it apart from a failed
        // launch in the other methods.
        Preconditions.logEvent(context, ByteStringDecoder.decode(byteArrayOf(), 0))
        FailureDialog.showDialog(context)
        return false
    }

    override fun openStorageSettings(context: Context) : Boolean {
        Preconditions.logEvent(context, StringDecoder.decode(byteArrayOf(), 13))
        try {
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 144))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showDialog(context)
            return false
        }
    }

    override fun openNotificationSettings(context: Context) : Boolean {
        Preconditions.logEvent(context, ByteStringDecoder.decode(byteArrayOf(), 53))
        try {
            val intent = Intent()
            // SDK_INT above 28 means API 29 or later; a device on API 28, for example, takes the
            // else branch and gets the other action string.
            if (android.os.Build.VERSION.SDK_INT > 28) {
                intent.setAction(StringDecoder.decode(byteArrayOf(), 39))
            } else {
                intent.setAction(ByteStringDecoder.decode(byteArrayOf(), 135))
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.showDialog(context)
            return false
        }
    }
}

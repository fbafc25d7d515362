/*
 * Each override builds an explicit Intent for one component, whose package and class names come
 * from decoder calls, and starts it. On any exception it prints the stack trace and calls the same
 * method in DefaultSettingsOpener. A successful launch returns true, and a failed one mostly
 * returns whatever the parent returns. openFallbackSettings instead always returns false after
 * calling the parent. The methods share no state and can be called in any order.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings.opener.DefaultSettingsOpener
import app.util.ByteStringDecoder
import app.text.StringDecoder

/**
 * Opens vendor-specific system screens by explicit component, falling back to
 * the default implementation when the activity cannot be started.
 */
class VendorAutoStartIntents : DefaultSettingsOpener() {

    override fun openAutostartSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            // The first decoded value is the package name and the second is the class name of the
            // activity to launch.
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 186),
                StringDecoder.decode(byteArrayOf(), 196))
            // SINGLE_TOP reuses the target activity if it is already on top of its task instead of
            // stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // If no such component exists, startActivity throws ActivityNotFoundException, which
            // the catch below handles.
            context.startActivity(intent)
            true
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            // The parent's return value becomes this method's result, so a failed vendor launch
            // can still report true.
            super.openAutostartSettings(context)
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {

        return try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 196),
                ByteStringDecoder.decode(byteArrayOf(), 208))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // NEW_DOCUMENT opens the screen in its own task, listed separately in recents.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 71),
                ByteStringDecoder.decode(byteArrayOf(), 212))
            // NEW_TASK lets the launch succeed from a non-Activity context such as an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            super.openSecuritySettings(context)
        }
    }

    override fun openGallery(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 51),
                ByteStringDecoder.decode(byteArrayOf(), 132))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            super.openGallery(context)
        }
    }

    override fun openFallbackSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 18),
                ByteStringDecoder.decode(byteArrayOf(), 19))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openFallbackSettings(context)
            // The parent's result is discarded, so this returns false whenever the vendor launch
            // fails, even if the parent opened a screen.
            false
        }
    }

    override fun openDeviceSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                ByteStringDecoder.decode(byteArrayOf(), 91),
                StringDecoder.decode(byteArrayOf(), 206))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            super.openDeviceSettings(context)
        }
    }
}

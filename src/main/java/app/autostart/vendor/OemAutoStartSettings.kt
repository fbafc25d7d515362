package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.text.StringDecoder
import app.settings.opener.DefaultSettingsOpener
import app.util.text.codec.strings.TextDecoder

class OemAutoStartSettings : DefaultSettingsOpener() {

    override fun openAutostartSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 33),
                StringDecoder.decode(byteArrayOf(), 101)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutostartSettings(context) // Fallback to DefaultSettingsOpener
        }
    }

    override fun openGallery(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 126),
                StringDecoder.decode(byteArrayOf(), 69)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openGallery(context)
        }
    }

    override fun openDeviceSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 245),
                StringDecoder.decode(byteArrayOf(), 24)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openDeviceSettings(context)
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 179),
                StringDecoder.decode(byteArrayOf(), 32)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openSecuritySettings(context)
        }
    }

    override fun openFallbackSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 153),
                TextDecoder.decode(byteArrayOf(), 107)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The base fallback is still opened, but this reports failure
            super.openFallbackSettings(context)
            false
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 125),
                TextDecoder.decode(byteArrayOf(), 72)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }
}

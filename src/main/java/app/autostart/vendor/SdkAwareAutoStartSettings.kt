package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.text.StringDecoder
import app.settings.opener.DefaultSettingsOpener
import app.sdk.log.Logger
import app.util.text.codec.strings.TextDecoder

class SdkAwareAutoStartSettings : DefaultSettingsOpener() {

    fun getSdkVersion(): Int {
        var sdkVersion = 0
        try {
            sdkVersion = Build.VERSION.SDK_INT
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        Logger.logInfo(
            StringDecoder.decode(byteArrayOf(), 139),
            StringDecoder.decode(byteArrayOf(), 149) + sdkVersion
        )
        return sdkVersion
    }

    override fun openAutostartSettings(context: Context): Boolean {
        var success = false

        // Primary Path Resolver
        try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 149),
                StringDecoder.decode(byteArrayOf(), 174)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
            // Secondary Path Resolver
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    TextDecoder.decode(byteArrayOf(), 164),
                    TextDecoder.decode(byteArrayOf(), 235)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                success = true
            } catch (e2: Exception) {
                e2.printStackTrace()
                return super.openAutostartSettings(context) // Tertiary Fallback
            }
        }
        return success
    }

    override fun openGallery(context: Context): Boolean {
        return try {
            if (getSdkVersion() >= 29) {
                val intent = Intent()
                intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 24),
                    TextDecoder.decode(byteArrayOf(), 128)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                intent.component = ComponentName(
                    TextDecoder.decode(byteArrayOf(), 141),
                    StringDecoder.decode(byteArrayOf(), 220)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openGallery(context)
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 37),
                TextDecoder.decode(byteArrayOf(), 229)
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
        var success = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 185),
                TextDecoder.decode(byteArrayOf(), 108)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 2),
                    StringDecoder.decode(byteArrayOf(), 101)
                )
                context.startActivity(intent)
            } catch (e2: Exception) {
                e2.printStackTrace()
                // The base fallback is still opened, but this reports failure
                super.openFallbackSettings(context)
                success = false
            }
        }
        return success
    }

    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 71),
                TextDecoder.decode(byteArrayOf(), 242)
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

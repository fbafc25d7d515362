package app.network.scan

import android.content.pm.PackageManager
import android.os.Build
import app.context.AppContexts
import app.bounds.HexFormatter
import app.bounds.LogHelper
import app.util.text.codec.strings.TextDecoder
import app.strings.codec.StringCodec
import kotlinx.coroutines.delay
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory

class AppSignatureCheck {

    // Compares the digest of the first signing certificate with the expected value.
    suspend fun checkAppException(): Boolean {
        delay(1000)
        var isRight = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var currentSignature: String? = null
            try {
                val application = AppContexts.getApplication()
                val packageInfo = application.packageManager.getPackageInfo(application.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES)
                val signingInfo = packageInfo.signingInfo
                val signatures = signingInfo.apkContentsSigners
                val cert = signatures[0].toByteArray()
                val input: InputStream = ByteArrayInputStream(cert)
                val cf = CertificateFactory.getInstance(TextDecoder.decode(byteArrayOf(), 114))
                val c = cf.generateCertificate(input)
                val md = MessageDigest.getInstance(StringCodec.decode(byteArrayOf(), 180))
                val publicKey = md.digest(c.encoded)
                currentSignature = HexFormatter.formatHex(publicKey)
            } catch (e: NoSuchFieldError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            LogHelper.logDebug(StringCodec.decode(byteArrayOf(), 173),
                StringCodec.decode(byteArrayOf(), 182) + currentSignature)
            LogHelper.logDebug(StringCodec.decode(byteArrayOf(), 186),
                TextDecoder.decode(byteArrayOf(), 128))
            isRight = TextDecoder.decode(byteArrayOf(), 139) == currentSignature
        }
        return isRight
    }
}

/*
 * Builds a device-identifying query, encrypts it and puts the result on the request before passing
 * it down the interceptor chain. Pairs of app, device and build values are collected, sorted by
 * key, and any pair with an empty key is dropped. The rest are joined as key=value text,
 * Base64-encoded and encrypted with a Cipher. The ciphertext, read back as a UTF-8 string,
 * replaces the request url, and chain.proceed hands the request to the next interceptor.
 */
package app.api.interceptor

import android.os.Build
import android.util.Base64
import app.util.ByteStringDecoder
import app.config.store.AppBootstrap
import app.config.store.keys.EncryptionConfig
import app.core.common.codec.bytes.InPlaceDecoder
import app.crypto.spec.names.algorithm.CipherAlgorithms
import app.support.lazy.LazyFactory
import java.nio.charset.StandardCharsets
import java.security.AlgorithmParameters
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidParameterSpecException
import java.util.ArrayList
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.text.StringDecoder

class EncryptedDeviceInterceptor : Interceptor2 {
    @Throws(
        InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, InvalidParameterSpecException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    override fun intercept(chain: Interceptor2.RealChain) {
        val request = chain.request
        // Values come from AppBootstrap and Build, and the millisecond timestamp makes each call's
        // query differ.
        val params: MutableList<Pair<String, String>> = mutableListOf(
            ByteStringDecoder.decode(byteArrayOf(), 244) to AppBootstrap.appId,
            ByteStringDecoder.decode(byteArrayOf(), 181) to AppBootstrap.projectId,
            StringDecoder.decode(byteArrayOf(), 8) to ByteStringDecoder.decode(byteArrayOf(), 131),
            StringDecoder.decode(byteArrayOf(), 235) to System.currentTimeMillis().toString(),
            StringDecoder.decode(byteArrayOf(), 183) to AppBootstrap.channel,
            StringDecoder.decode(byteArrayOf(), 102) to AppBootstrap.deviceId,
            ByteStringDecoder.decode(byteArrayOf(), 28) to AppBootstrap.oaid,
            ByteStringDecoder.decode(byteArrayOf(), 59) to AppBootstrap.lsn
        )
        params.add(StringDecoder.decode(byteArrayOf(), 204) to AppBootstrap.packageName)
        params.add(ByteStringDecoder.decode(byteArrayOf(), 196) to Build.VERSION.RELEASE)
        params.add(ByteStringDecoder.decode(byteArrayOf(), 2) to Build.MODEL)
        // The comparator orders pairs by String.compareTo on the key alone, so two pairs with
        // equal keys keep no set order between them.
        LazyFactory.sort(params, Comparator { left, right -> left.first.compareTo(right.first) })

        // Sized to params.size because at most every pair survives the filter below.
        val nonEmpty = ArrayList<Pair<String, String>>(params.size)
        for (pair in params) {
            val key: String = pair.first
            if (key.isNotEmpty()) {
                nonEmpty.add(pair)
            }
        }
        // With pairs (a,1) and (b,2) this gives "a=1", the decoded separator, then "b=2".
        val query = nonEmpty.joinToString(StringDecoder.decode(byteArrayOf(), 216)) { "${it.first}=${it.second}" }
        // The sorted query is Base64-encoded and encrypted with the shared secret used as both key and IV.
        val charset = StandardCharsets.UTF_8
        val keyBytes = EncryptionConfig.SECRET.toByteArray(charset)
        // Base64.DEFAULT wraps output lines and adds a trailing newline, so those newline bytes
        // are encrypted as well.
        val encoded: ByteArray = Base64.encode(query.toByteArray(), Base64.DEFAULT)
        val transformation = byteArrayOf()
        // The transformation name is decoded into the array itself before Cipher.getInstance reads
        // it as UTF-8.
        InPlaceDecoder.decode(transformation, 48)
        val cipher = Cipher.getInstance(String(transformation, Charsets.UTF_8))
        val secretKeySpec = SecretKeySpec(keyBytes, CipherAlgorithms.algorithm())
        val algorithmParameters = AlgorithmParameters.getInstance(CipherAlgorithms.algorithm())
        algorithmParameters.init(IvParameterSpec(keyBytes))
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, algorithmParameters)
        val encrypted = cipher.doFinal(encoded)
        val payload = String(encrypted, charset)
        // The request is changed in place and then passed on, so later interceptors see the
        // encrypted url.
        request.url = payload
        chain.proceed(request)
    }
}

package app.api.interceptor

import android.util.Log
import app.cache2.FileDirs
import app.cache2.StorageUtils2
import app.api.request.FetchRequest
import app.network.holder.RetrofitHolder
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.db2.AppDatabase
import app.text.StringDecoder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class UpdateDownloadTask() : Interceptor2 {

    @JvmField
    var retryCount = 0

    lateinit var task: FetchRequest

    lateinit var listener: Interceptor2.RealChain

    override fun intercept(chain: Interceptor2.RealChain) {
        // 记录全局数据
        task = chain.request
        listener = chain;
        // 判断是否从本地获取
        if(task.fromCache) {
            val payload = task.payload
            if(payload != null) { // 判断是否需要更新
                val cacheDir = FileDirs.getCacheDir()
                var file = File(cacheDir)
                if(!file.exists() || !file.isFile || !file.canRead()) { // 没有缓存文件需要下载
                    download()
                    return
                } else { // 需要判断版本号高低
                    val targetVersion = payload.version
                    val data = AppDatabase.getInstance().junkVersionDao().findByKey(StringDecoder.decode(byteArrayOf(), 201))
                    var rank = 0
                    if(data != null && data.rank != null) {
                        rank = data.rank!!
                    }
                    val builder = StringBuilder()
                    SpanHelper.appendInt(byteArrayOf(), 4, builder, rank)
                    Log.d(StringDecoder.decode(byteArrayOf(), 162), builder.append(ByteStringDecoder.decode(byteArrayOf(), 166)).append(targetVersion).toString())
                    if(rank < targetVersion) { // 需要从网络获取新的Apk
                        download()
                        return
                    }
                    Log.d(StringDecoder.decode(byteArrayOf(), 84), StringDecoder.decode(byteArrayOf(), 166))
                    // invoke next interceptor
                    notifyReady()
                    return
                }
            }
        }
        notifyReady()
    }

    fun notifyReady() {
        task.logEnabled = true
        listener.proceed(task)
    }

    fun download() {
        val payload = task.payload
        val url = payload?.name
        val cacheDir = FileDirs.getAppDir()
        if(url.isNullOrEmpty() || retryCount > 5) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 150), ByteStringDecoder.decode(byteArrayOf(), 130) + retryCount)
            // invoke next interceptor
            notifyReady()
            return
        }
        val request = Request.Builder()
            .url(url)
            .build()
        val client = RetrofitHolder.instance.client
        client?.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // invoke this method again if failed
                retryCount += 1
                StorageUtils2.delete(cacheDir)
                download()
            }
            override fun onResponse(call: Call, response: Response) {
                var byteIn : InputStream? = null
                var byteOut : FileOutputStream? = null
                try {
                    // Download to this file location
                    byteIn = response.body?.byteStream()
                    byteOut = FileOutputStream(File(cacheDir))
                    val buffer = ByteArray(2048)
                    var len: Int
                    while ((byteIn!!.read(buffer).also { len = it }) != -1) {
                        byteOut.write(buffer, 0, len)
                    }
                    byteOut.flush()
                } catch (e: Exception) {
                    // invoke this method again if failed
                    retryCount += 1
                    StorageUtils2.delete(cacheDir)
                    download()
                    e.printStackTrace()
                } finally {
                    Log.d(ByteStringDecoder.decode(byteArrayOf(), 3), ByteStringDecoder.decode(byteArrayOf(), 51) + url)
                    // every finished attempt counts toward the retry limit
                    retryCount += 1
                    byteIn?.close()
                    byteOut?.close()
                    // use this method to verify file hash
                    verifyAndInstall(this@UpdateDownloadTask)
                }
            }
        })
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 185)
        }

        @JvmStatic
        fun verifyAndInstall(downloadTask: UpdateDownloadTask) {
            val cacheDir = FileDirs.getAppDir()
            var file = File(cacheDir)
            var hash = StringBuilder("")
            try {
                val inputStream: InputStream = FileInputStream(file)
                val digest = MessageDigest.getInstance(ByteStringDecoder.decode(byteArrayOf(), 247))
                val buffer = ByteArray(10 * 1024)
                var len = 0
                while (inputStream.read(buffer).also { len = it } != -1) {
                    digest.update(buffer, 0, len)
                }
                val digest1 = digest.digest()
                digest1.forEach {
                    var t = Integer.toHexString(((0xff) and it.toInt()))
                    if (t!!.length == 1) {
                        t = "0$t"
                    }
                    hash.append(t)
                }
            } catch (ex: FileNotFoundException) {
                ex.printStackTrace()
            } catch (ex: NoSuchAlgorithmException) {
                ex.printStackTrace()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            val actualHash = hash.toString()
            val expectedHash = downloadTask.task.payload?.value
            if (expectedHash.isNullOrEmpty() || actualHash != expectedHash) {
                val builder = StringBuilder()
                SpanHelper.appendString(byteArrayOf(), 137, builder, expectedHash)
                Log.d(StringDecoder.decode(byteArrayOf(), 49), builder.append(ByteStringDecoder.decode(byteArrayOf(), 193)).append(actualHash).toString())
                downloadTask.retryCount += 1
                StorageUtils2.delete(cacheDir)
                downloadTask.download()
            } else {
                val cacheApk = FileDirs.getCacheDir()
                try {
                    if (file.exists() && file.isFile && file.canRead()) {
                        val inputStream: InputStream = FileInputStream(cacheDir)
                        val fileOut: OutputStream = FileOutputStream(cacheApk)
                        val buffer = ByteArray(1024)
                        var len = 0
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            fileOut.write(buffer, 0, len)
                        }
                        inputStream.close()
                        fileOut.flush()
                        fileOut.close()
                    }
                } catch (ex: Exception) {
                }
                StorageUtils2.delete(cacheDir)
                downloadTask.notifyReady()
            }
        }
    }

}

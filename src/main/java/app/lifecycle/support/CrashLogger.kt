/*
 * Records uncaught exceptions to a crash file and passes them on. UncaughtHandler calls
 * writeCrashLog, which picks a directory, names the file from the current date and writes
 * getDeviceInfo's text followed by the stack trace. The handler then sends the throwable to
 * ReportClient and to defaultHandler, then ends the process. defaultHandler is the only link to an
 * earlier handler, so it must be set before a crash; while it is null the chain stops at the
 * report.
 */
package app.lifecycle.support

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.core.di.AppComponentHolder
import app.core.platform.base.report.client.ReportClient
import app.text.StringDecoder
import app.util.text.span.SpanHelper
import shared.text.codec.bytes.BytesDecoder

object CrashLogger {

    @JvmField
    var isReporting: Boolean = false
    /**
     * Handler that UncaughtHandler forwards each crash to after logging and reporting; null skips
     * that step.
     */
    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    /** The logger, as the start (app.init.SdkInitializer) names it. */
    val instance: CrashLogger
        get() = this

    init {
        // Decoded once when the class loads; the result is not kept.
        BytesDecoder.decode(byteArrayOf(), 69)
    }

    /**
     * Appends the device info and the stack trace of [ex] to a dated crash file.
     */
    private fun writeCrashLog(thread: Thread, ex: Throwable): Boolean {
        // Compares the current external storage state with a decoded value; only an exact string
        // match counts as mounted.
        val mobileMounted = StringDecoder.decode(byteArrayOf(), 77) == Environment.getExternalStorageState()
        val saveDir: File
        // The internal filesDir is used only when the state did not match and external storage is
        // removable; every other case writes under getExternalFilesDir.
        if (!mobileMounted && Environment.isExternalStorageRemovable()) {
            saveDir = File(AppComponentHolder.baseAppComponent.context().filesDir, BytesDecoder.decode(byteArrayOf(), 101))
        } else {
            saveDir = File(AppComponentHolder.baseAppComponent.context().getExternalFilesDir(""), BytesDecoder.decode(byteArrayOf(), 236))
        }

        // mkdirs result is not checked; if the directory cannot be made, the FileWriter below
        // throws and the method returns false.
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }

        @SuppressLint("SimpleDateFormat")
        val format = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 22), Locale.getDefault())
        val dateStr = format.format(Date())

        val nameBuilder = StringBuilder()
        // The file name is built from the formatted current date, so crashes that format to the
        // same string share one file.
        SpanHelper.appendWithValue(byteArrayOf(), 190, nameBuilder, dateStr)
        val file = File(saveDir, SpanHelper.appendAndBuild(byteArrayOf(), 97, nameBuilder))
        DebugLog.log(BytesDecoder.decode(byteArrayOf(), 254), BytesDecoder.decode(byteArrayOf(), 12) + file)

        var bufferedWriter: BufferedWriter? = null
        var printWriter: PrintWriter? = null

        try {
            // Append mode: a later crash with the same file name adds to the file instead of
            // replacing it.
            val fileWriter = FileWriter(file, true)
            bufferedWriter = BufferedWriter(fileWriter)
            printWriter = PrintWriter(bufferedWriter)
            // getDeviceInfo runs inside the try, so a failure there (for example from
            // getPackageInfo) is caught here and leaves the file empty.
            printWriter.print(getDeviceInfo())
            ex.printStackTrace(printWriter)
            printWriter.write(BytesDecoder.decode(byteArrayOf(), 235))

            // This return is decided before finally runs; the buffered text reaches the file only
            // when the writers are closed below.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bufferedWriter?.close()
            printWriter?.close()
        }

        // Reached only after an exception was caught while opening or writing the file.
        return false
    }

    /**
     * Builds a labelled summary of device model, maker, OS release and SDK level, app versionCode
     * and versionName, and the current time.
     */
    private fun getDeviceInfo(): String {

        val packageInfo = AppComponentHolder.baseAppComponent.context()
                .packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context().packageName,
                        PackageManager.GET_ACTIVITIES)


        val builder = StringBuilder()
                .append(BytesDecoder.decode(byteArrayOf(), 49)).append(Build.MODEL)
                .append(BytesDecoder.decode(byteArrayOf(), 134)).append(StringDecoder.decode(byteArrayOf(), 180))
                .append(Build.MANUFACTURER)
                .append(BytesDecoder.decode(byteArrayOf(), 55)).append(BytesDecoder.decode(byteArrayOf(), 180))
                .append(Build.VERSION.RELEASE).append(BytesDecoder.decode(byteArrayOf(), 1))
                .append(Build.VERSION.SDK_INT).append(BytesDecoder.decode(byteArrayOf(), 189))
                .append(StringDecoder.decode(byteArrayOf(), 62)).append(packageInfo.versionCode)
                .append(StringDecoder.decode(byteArrayOf(), 159)).append(StringDecoder.decode(byteArrayOf(), 5))
                .append(packageInfo.versionName).append(BytesDecoder.decode(byteArrayOf(), 152))
                .append(BytesDecoder.decode(byteArrayOf(), 236))
                .append(SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 82), Locale.getDefault())
                        .format(Date()))
        return SpanHelper.appendAndFinish(byteArrayOf(), 230, builder)
    }

    object UncaughtHandler : Thread.UncaughtExceptionHandler {

        val instance: UncaughtHandler
            get() = this


        override fun uncaughtException(thread: Thread, ex: Throwable) {

            try {

                // The Boolean result is ignored; reporting and delegation happen whether or not
                // the file was written.
                writeCrashLog(thread, ex)


                // Own try so a failing report still lets the crash reach defaultHandler.
                try {
                    ReportClient.report(ex, BytesDecoder.decode(byteArrayOf(), 75))
                } catch (ignore: Exception) {
                }

                defaultHandler?.uncaughtException(thread, ex)

            } catch (e: Exception) {
                // An exception from logging or delegation is printed but does not stop the process
                // from being killed below.
                e.printStackTrace()
            }

            // Kills the process even if defaultHandler returned, then exits; the throw below is
            // reached only if neither call ends execution.
            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 136))
        }
    }

}

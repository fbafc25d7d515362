package app.home

import android.app.AppOpsManager
import android.content.pm.PackageInfo
import android.os.Environment
import android.util.Base64
import app.cache.holder.JunkCacheHolder
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.cleanup.engine.task.manager.TaskManager
import app.db2.AppDatabase
import com.airbnb.lottie.LottieCompositionFactory
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The set-up and reset that the home page's junk scan tests share. */
object JunkScanFixture {

    fun setUp() {
        // the database is one for the whole run: other scan tests leave their rules in it
        AppDatabase.getInstance().openHelper.writableDatabase.execSQL("DELETE FROM PageRecord")
        // the storage state is compared with a hidden (empty) string; the animations' names are hidden too
        ShadowEnvironment.setExternalStorageState("")
        // Environment.isExternalStorageManager() reads the user's first external folder
        ShadowEnvironment.addExternalDir("external")
        LottieCompositionFactory.fromJsonStringSync("""{"v":"5.5.7","fr":30,"ip":0,"op":10,"w":10,"h":10,"layers":[]}""", "asset_")
    }

    fun reset() {
        TaskManager.getInstance().tasks.clear()
        (CacheManager.getInstance().getPanels() as MutableMap<Int, CleanupPanel>).remove(10)
        JunkCacheHolder.instance = JunkCacheHolder()
    }

    /** An installed app whose cache rule names its junk folder under external storage, holding [files] (name to size). */
    fun installedAppWithJunk(vararg files: Pair<String, Int>) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.example.kept" })
        AppDatabase.getInstance().openHelper.writableDatabase.execSQL(
            "INSERT INTO PageRecord (title, slug, width, height, mimeType, etag, checksum, sizeBytes, lastModified) VALUES (?, ?, 1, 2, 'cache', ?, ?, 0, '')",
            arrayOf("com.example.kept", "Kept", Base64.encodeToString("kept/junk".toByteArray(), Base64.NO_WRAP), "c3Vt")
        )
        val folder = File(Environment.getExternalStorageDirectory(), "kept/junk")
        folder.mkdirs()
        for ((name, size) in files) File(folder, name).writeBytes(ByteArray(size))
    }

    // all-files access (Android 11 and later) is an app op
    fun storageAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }
}

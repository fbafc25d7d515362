package app.core.util.process

import android.app.Application
import android.os.Build
import java.io.File

object ProcessUtils {

    /** The running process's name ("package" or "package:suffix"), empty where it cannot be read. */
    fun currentProcessName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName().orEmpty()
        } else {
            try {
                File("/proc/self/cmdline").readText().trimEnd('\u0000')
            } catch (e: java.io.IOException) {
                ""
            }
        }
}

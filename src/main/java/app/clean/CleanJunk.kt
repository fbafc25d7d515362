/*
 * Runs one junk-cleaning pass on the IO dispatcher: each executor item loads its entries, and
 * every entry the executor deletes is passed to the action, guarded by the executor's busy and
 * active flags.
 */
package app.clean

import android.util.Log
import app.media.model2.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CleanJunk(
    private val executor: JunkExecutor,
    private val action: (MediaItem) -> Unit,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val files = executor.items
        // A null or empty item list logs and ends the pass without touching the busy flag.
        if (files.isNullOrEmpty()) {
            Log.d(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 207),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 85)
            )
            return@withContext
        }
        // Stops a second pass from starting while one is marked running.
        if (executor.busy.get()) {
            Log.d(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 6),
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 233)
            )
            return@withContext
        }
        for (file in executor.items) {
            // While the active flag is false, items are skipped; the loop itself keeps going.
            if (executor.active.get()) {
                executor.busy.set(true)
                // entries are delivered through the callback
                file.loadEntries { result ->
                    result?.items?.forEach { group ->
                        if (executor.deleteOne(group)) action(group)
                    }
                }
            }
        }
        // Cleared after the loop so a later call can run again.
        executor.busy.set(false)
    }
}

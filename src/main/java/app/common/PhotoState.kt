package app.common

import core.common.storage.PreferenceStore

/** Whether the magnifier's last picture still waits to be saved: the flag its capture sets (MediaScanCallback). */
object PhotoState {
    var needsSave: Boolean
        get() = PreferenceStore.getBoolean(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 28), false)
        set(value) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            PreferenceStore.instance!!.putBoolean(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 28), value)
        }
}

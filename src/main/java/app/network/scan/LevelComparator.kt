package app.network.scan

import android.net.wifi.ScanResult

// Orders scan results by signal level, strongest first
class LevelComparator<T : ScanResult?> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(rhs!!.level, lhs!!.level)
    }
}

/*
 * Fallback that reports the package as disabled and every update as failed.
 */
package app.provider

import android.content.Context

/**
 * 功能不受支持时使用的默认实现，所有操作均返回 false。
 */
class StubAppStateProvider : AppStateProvider {
    override fun isEnabled(context: Context): Boolean = false

    override fun setEnabled(context: Context, enabled: Boolean): Boolean = false
}

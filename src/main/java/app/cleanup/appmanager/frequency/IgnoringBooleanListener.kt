/*
 * Observes a nullable Boolean and ignores every value, null included.
 */
package app.cleanup.appmanager.frequency

import androidx.lifecycle.Observer

/**
 * 布尔变化监听器。
 * 空操作监听器，不执行任何逻辑。
 */
object IgnoringBooleanListener : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
    }
}

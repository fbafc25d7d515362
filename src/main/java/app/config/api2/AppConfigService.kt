/*
 * Declares an ARouter provider exposing app settings: a task-clearing flag, a lock receiver
 * watcher, and two style setters.
 */
package app.config.api2

import app.base.common.service.LockReceiverWatcher
import com.alibaba.android.arouter.facade.template.IProvider

interface AppConfigService : IProvider {

    var clearTaskAfterSenseFinished: Boolean

    val lockReceiverWatcher: LockReceiverWatcher

    fun setHomeStyleAliveActivityLimit(limit: Int)

    fun useSimpleFeedStyle(simple: Boolean)

}

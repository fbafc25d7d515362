/*
 * Decides whether the battery-warning popup may be shown and supplies its content. checkVisible
 * counts recent items through a lazily created shared database and, if enough are found, stores
 * the count in the scene label. createScene, getOwner and firstMatching then supply the prompt,
 * its list of actions and the fragment to show. Both checkVisible and the first action empty the
 * item table, so counting starts from zero afterwards.
 */
package app.popup.scenes

import androidx.fragment.app.Fragment
import app.battery.receiver.BatteryMonitor
import app.lifecycle.support.ProcessManager
import app.media.model2.BiConsumer
import app.sdk.log.Logger
import app.core.ImageRes
import app.cache.dao.ItemDao
import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.scenes.popup.manager.PopupScene
import app.battery.scenes.ui.BatteryPreFragment
import app.core.di.AppComponentHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.db.AppDatabase

/**
 * 电量提醒浮框：统计最近 30 分钟内的次数，不少于 10 次时展示。
 *
 * checkVisible 会把统计到的次数写入 scene.label。
 */
class PowerReminderPopupScenes : PopupScene() {

    // 单例数据库，首次使用时用 Application 创建
    private val database by lazy {
        val application = AppComponentHolder.baseAppComponent.application()
        // Locking on AppDatabase means only one caller can create the instance; without the lock,
        // two first users could each build their own database.
        synchronized(AppDatabase) {
            if (AppDatabase.instance == null) {
                AppDatabase.instance = AppDatabase.create(application)
            }
            AppDatabase.instance!!
        }
    }
    private val itemDao: ItemDao by lazy { database.dao() }

    override suspend fun checkVisible(from: Any?): Boolean {
        // This state value goes into the DAO query together with the time window.
        var state = BatteryMonitor.instance.state
        var now = System.currentTimeMillis()
        // 30 分钟之前
        var startTime = now - 1800000
        // The query runs on the IO dispatcher, so the caller's thread is not blocked while the
        // database is read.
        val warningTime = withContext(Dispatchers.IO) {
            itemDao.getWarningItem(now, state, startTime)
        }
        Logger.logInfo(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 149),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 116) + warningTime
        )
        // A count of 12 sets the label to "12", clears the table and returns true. A count of 9
        // returns false and keeps the rows.
        if (warningTime >= 10) {
            scene.label = warningTime.toString()
            itemDao.clearAll()
            return true
        }
        return false
    }

    override fun iconResId(): Int {
        return ImageRes.news_tp__pop_danliangxj
    }

    override fun createScene(): PromptOption = PromptOption(
        8,
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 206),
        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 34),
        "",
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 38),
        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 81),
        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 70),
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 7),
        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 142)
    ).apply {
        state = 23
        action = ""
    }

    override fun getOwner(): PopupEntry {
        val options = ArrayList<NamedAction>()
        options.add(
            NamedAction(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 12)
            ) {
                itemDao.clearAll()
                true
            }
        )
        options.add(
            NamedAction(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 121)
            ) {
                // This action kills background apps and then waits 700 ms before reporting
                // success.
                val processManager = ProcessManager.instance
                processManager.killBackgroundApps()
                kotlinx.coroutines.delay(700)
                true
            }
        )
        options.add(
            NamedAction(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 59)) {
                // This action does nothing except wait 700 ms and report success.
                kotlinx.coroutines.delay(700)
                true
            }
        )
        return PopupEntry(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 34),
            "",
            options
        )
    }

    override fun firstMatching(callback: BiConsumer<Fragment, Boolean>): Fragment {
        // The fragment's three-argument callback is passed on as the two-argument BiConsumer, and
        // the third value j is dropped.
        return BatteryPreFragment.newInstance { f, cache, j ->
            callback.accept(f, cache)
        }
    }

}

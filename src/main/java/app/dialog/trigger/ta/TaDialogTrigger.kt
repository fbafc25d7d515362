/*
 * Listens for text and entry events and records TA dialog display data. reset registers
 * textConsumer on UpdateJob.resultHolder and eventConsumer on Entry's handlers, so neither
 * listener sees events before it runs. Text events go to handlerSelfEvent while StateChecker
 * reports the state off; entry events of a matching type are logged and stamp
 * TaHandle.KEY_LATEST_TIME. checkCondition never blocks triggering, and onTriggered bumps the
 * daily count held by TaHandle.configHolder.
 */
package app.dialog.trigger.ta

import app.event.retry.UpdateJob
import app.files.ui.TriggerListener
import app.launch.intent.ActivityLauncher
import app.lock.help.support.StateChecker
import app.lock.help.support.SupportHelper
import app.media.model2.ValueConsumer
import app.util.text.codec.bytes.ByteDecoder
import app.scenes.manager.trigger.AbsTrigger
import app.schema.registry.Descriptor
import app.schema.registry.Entry
import app.schema.registry.Role
import app.search.query.fuzzy.FuzzyQuery
import app.storage.flag.SafeFlagStore
import app.ui.card.TaggedValue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * TA 弹窗的事件触发器。
 *
 * 继承自 [AbsTrigger]，负责监听两类事件：
 * 1. 经 [UpdateJob.resultHolder] 分发的文本事件。
 * 2. [Entry] 分发的 Entry 条目事件。
 */
internal class TaDialogTrigger : AbsTrigger() {

    override fun getType(): String = SupportHelper.getType()

    override fun getState(): ActivityLauncher = FuzzyQuery()

    /**
     * 注册事件监听。
     *
     * 向 [UpdateJob.resultHolder] 注册 [textConsumer]，并向 [Entry] 注册 [eventConsumer]。
     */
    override fun reset() {
        //监听文本事件
        UpdateJob.resultHolder.add(textConsumer)
        //监听指定模块entry
        Entry.create().handlers.add(eventConsumer)
    }

    /**
     * 触发条件校验。
     *
     * @param data 外部事件数据。
     * @return 始终返回 `true`。
     */
    override suspend fun checkCondition(data: Any?): Boolean {
        return true
    }

    /**
     * 触发成功后的回调处理。
     *
     * 在协程中通过 [TaHandle] 的计数记录器进行记录。
     */
    override fun onTriggered() {
        GlobalScope.launch {
            // Runs in GlobalScope, so onTriggered returns before the count is written and the job
            // is not cancelled with this trigger.
            TaHandle.configHolder.value.incDailyShowCount(false)
        }
    }

    /**
     * 文本事件监听器。
     *
     * [StateChecker.isStateOn] 为 false 时，将文本交给 [handlerSelfEvent] 处理。
     */
    private val textConsumer = TriggerListener { data ->
        val content = data as String
        // The cast above throws if a non-String arrives; while the state is on, the text is
        // dropped.
        if (!StateChecker.isStateOn()) {
            handlerSelfEvent(content)
        }
    }

    /**
     * Entry 条目事件监听器。
     *
     * 当条目类型匹配时，打印日志并记录当前时间戳。
     */
    private val eventConsumer = ValueConsumer<TaggedValue<Descriptor>> { data ->
        val meta = data
        when {
            // Other roles fall through the when and are ignored.
            meta.role == Role.ENTRY -> {
                val entryKey = (meta.value as Descriptor).id
                // If no item has this id, type is null.
                val type = Entry.create().findItem(entryKey)?.type
                if (type == ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 113)
                    || type == o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 255)
                ) {
                    // 日志前缀在运行时由字节数组解出
                    val prefixBytes = byteArrayOf()
                    // Decodes the array in place, so the String built below comes from the changed
                    // bytes.
                    ByteDecoder.decodeInPlace(prefixBytes, 188)
                    logger.log("${String(prefixBytes, Charsets.UTF_8)}${(meta.value as Descriptor).id}")
                    // Wall-clock milliseconds, overwriting any earlier value.
                    SafeFlagStore.updateLong(TaHandle.KEY_LATEST_TIME, System.currentTimeMillis())
                }
            }
        }
    }
}

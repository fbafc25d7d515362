/*
 * Keeps date, time and weekday texts in ResultHolders, all formatted from one reused Calendar with
 * the patterns in Formats. Building the object formats once and registers a receiver that
 * reformats when a broadcast's action matches one of two strings. stop and start unregister and
 * re-register that receiver, and refresh runs the same update on demand.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import app.core.framework.android.component.model.base.BaseComponent
import app.core.util.log.DownloadDelegate as AppLog
import app.support.lazy.LazyFactory
import app.battery.receiver.Callback2
import app.util.ByteStringDecoder
import base.data.ResultHolder
import app.text.StringDecoder

class ClockDisplay : BaseComponent(), Callback2 {

    val logger: AppLog.TagLogger = AppLog.forTag(StringDecoder.decode(byteArrayOf(), 218))
    val formats: Formats = Formats()
    val dateText: ResultHolder<CharSequence> = ResultHolder()
    val timeText: ResultHolder<CharSequence> = ResultHolder()
    val dayText: ResultHolder<CharSequence> = ResultHolder()
    val currentCalendar: ResultHolder<Calendar> = ResultHolder()
    /**
     * The first access creates the Calendar and posts it to currentCalendar. After that,
     * updateTime sets the same object again.
     */
    val calendarLazy: Lazy<Calendar> = LazyFactory.lazy {
        val instance = Calendar.getInstance()
        currentCalendar.post(instance)
        instance
    }
    val calendar: Calendar
        get() {
            return calendarLazy.value
        }
    /**
     * compareAndSet makes start and stop act only on a real state change, so two racing calls
     * cannot register twice or unregister a receiver Android no longer holds, which throws
     * IllegalArgumentException.
     */
    val receiverRegistered: AtomicBoolean = AtomicBoolean()

    val timeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // A null action equals neither string, so it is ignored like any other action.
            if (StringDecoder.decode(byteArrayOf(), 197) == action
                || ByteStringDecoder.decode(byteArrayOf(), 222) == action
            ) {
                updateTime()
            }
        }
    }

    /**
     * Formats before registering, so the holders have values before any broadcast arrives. start
     * reads context from BaseComponent, which must already be usable during construction.
     */
    init {
        updateTime()
        start()
    }

    override fun stop() {
        if (receiverRegistered.compareAndSet(true, false)) {
            context.unregisterReceiver(timeReceiver)
            logger.log(ByteStringDecoder.decode(byteArrayOf(), 40))
        }
    }

    override fun start() {
        if (receiverRegistered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(StringDecoder.decode(byteArrayOf(), 54))
            filter.addAction(StringDecoder.decode(byteArrayOf(), 49))
            context.registerReceiver(timeReceiver, filter)
            logger.log(StringDecoder.decode(byteArrayOf(), 165))
        }
    }

    /** Shows the time now (the lock screens call it when they open). */
    fun refresh() = updateTime()

    /**
     * Mutates the shared Calendar in place and formats all three texts from that one instant, so
     * date, time and weekday always agree.
     */
    fun updateTime() {
        val cal = calendar
        cal.timeInMillis = System.currentTimeMillis()
        currentCalendar.set(cal)
        dateText.set(DateFormat.format(formats.datePattern, cal))
        timeText.set(DateFormat.format(formats.timePattern, cal))
        dayText.set(DateFormat.format(formats.dayPattern, cal))
    }

    /**
     * The patterns are vars, so a replaced pattern only shows up at the next updateTime.
     */
    class Formats {
        var datePattern: String = ByteStringDecoder.decode(byteArrayOf(), 232)
        var timePattern: String = StringDecoder.decode(byteArrayOf(), 129)
        var dayPattern: String = ByteStringDecoder.decode(byteArrayOf(), 124)
    }
}

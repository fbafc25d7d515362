/*
 * Sends analytics events and page views to AppLogger.tracker. Each method gets a parameter map
 * from SpanHelper and fills it with decoded keys and the given names. It then either hands the map
 * to SpanHelper.send or calls the tracker's logEventWithParams directly and clears the map
 * afterwards.
 */
package app.storage5

import android.content.Context
import app.logging.AppLogger
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.core.di.AppComponentHolder
import app.text.StringDecoder

/**
 * 事件统计打点
 *
 */
object EventTracker {

  /** The tracker itself (callers reach it as EventTracker.instance). */
  val instance: EventTracker get() = this

  /**
   * Read from AppComponentHolder on every access rather than cached.
   */
  private val context: Context
    get() = AppComponentHolder.baseAppComponent.context()

  /*** 事件统计打点
   * @param eventName 事件名称，用来标识属于哪一个事件范畴
   */
  fun trackEvent(eventName: String?) {
    val params = SpanHelper.createParamMap(byteArrayOf(), 101, eventName)
    // Stores the event name under a decoded key, replacing any existing entry for that key.
    params[StringDecoder.decode(byteArrayOf(), 245)] = eventName
    SpanHelper.send(byteArrayOf(), 144, AppLogger.tracker, params)
  }

  /*** 页面访问统计
   * @param pageName 访问的页面名称，用来表示进入了哪个页面
   */
  fun trackPageView(pageName: String?) {
    val params = SpanHelper.newParamMap(byteArrayOf(), 215, pageName)
    params[StringDecoder.decode(byteArrayOf(), 110)] = pageName
    SpanHelper.send(byteArrayOf(), 158, AppLogger.tracker, params)
  }

  fun flush() {
    // Logs one fixed event with no parameters.
    AppLogger.tracker.logEvent(ByteStringDecoder.decode(byteArrayOf(), 143))
  }

  /*** 上报一组键值对的统计信息
   * @param buttonValue 自定义参数
   */
  fun trackPair(buttonName: String, buttonValue: String?) {
    SpanHelper.newParamMap(byteArrayOf(), 227, buttonValue).apply {
      put(StringDecoder.decode(byteArrayOf(), 153), buttonName)
      put(ByteStringDecoder.decode(byteArrayOf(), 187), buttonValue)
      AppLogger.tracker.logEventWithParams(StringDecoder.decode(byteArrayOf(), 27), this as Map<String, String>)
      // The map is emptied only after logEventWithParams returns, so the tracker still sees both
      // entries.
      clear()
    }
  }

  /*** 上报带参数的统计事件
   * @param eventName 事件名称，用来标识属于哪一个事件范畴
   */
  fun trackAction(eventName: String?) {
    SpanHelper.newParamMap(byteArrayOf(), 40, eventName).apply {
      put(ByteStringDecoder.decode(byteArrayOf(), 127), eventName)
      AppLogger.tracker.logEventWithParams(StringDecoder.decode(byteArrayOf(), 7), this as Map<String, String>)
      clear()
    }
  }

  /*** 带数据上报的事件统计打点
   */
  fun trackEventDetail(pageName: String, eventName: String?) {
    // Carries both the page name and the event name, each under its own key.
    val params = SpanHelper.newParamMap(byteArrayOf(), 199, eventName)
    params[ByteStringDecoder.decode(byteArrayOf(), 132)] = pageName
    params[StringDecoder.decode(byteArrayOf(), 21)] = eventName
    SpanHelper.send(byteArrayOf(), 187, AppLogger.tracker, params)
  }
}

/*
 * Turns UiEvent ad states passed in by AdEventObserver into AppLogger events. START, REWARD_DUE
 * and SUCCESS each log a string from StringDecoder, BLACK logs a string rebuilt from bytes, and
 * any other state is ignored.
 */
package app.ralnotix.money.dialog

import app.logging.AppLogger
import app.animation.overlay.UiEvent
import app.text.StringDecoder

/**
 * 事件处理器
 */
object ActionEventHandler : (UiEvent) -> Unit {
	override fun invoke(state: UiEvent) {
		when (state) {
			UiEvent.START -> AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 161))
			UiEvent.REWARD_DUE -> AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 11))
			UiEvent.SUCCESS -> AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 3))
			UiEvent.BLACK -> {
				val bytes = byteArrayOf()
				var index = 24
				while (index >= 1) {
					bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
					index--
				}
				bytes[0] = (51 xor bytes[0].toInt()).toByte()
				AppLogger.logEvent(String(bytes, Charsets.UTF_8))
			}
			else -> {}
		}
	}
}

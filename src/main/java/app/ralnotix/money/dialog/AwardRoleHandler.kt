/*
 * Logs AppLogger events for ad state changes registered when the close icon is pressed in type 2.
 * START, REWARD_DUE and SUCCESS each log a decoded string, BLACK logs a string rebuilt from bytes,
 * and other states do nothing.
 */
package app.ralnotix.money.dialog

import app.logging.AppLogger
import app.animation.overlay.UiEvent
import app.util.ByteStringDecoder
import app.text.StringDecoder

/**
 * 事件处理器
 */
object AwardRoleHandler : (UiEvent) -> Unit {
	override fun invoke(state: UiEvent) {
		when (state) {
			UiEvent.START -> AppLogger.logEvent(ByteStringDecoder.decode(byteArrayOf(), 24))
			UiEvent.REWARD_DUE -> AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 139))
			UiEvent.SUCCESS -> AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 133))
			UiEvent.BLACK -> {
				val bytes = byteArrayOf()
				var index = 35
				while (index >= 1) {
					bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
					index--
				}
				bytes[0] = (239 xor bytes[0].toInt()).toByte()
				AppLogger.logEvent(String(bytes, Charsets.UTF_8))
			}
			else -> {}
		}
	}
}

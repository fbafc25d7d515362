/*
 * Creates a new LottieOverlayModel on each call, for AwardDialog's lazy model.
 */
package app.ralnotix.money.dialog

import app.libcommon.ralnotix.money.helper.LottieOverlayModel

/**
 * 专一工厂
 */
object AwardModelFactory : () -> LottieOverlayModel {
	override fun invoke(): LottieOverlayModel {
		return LottieOverlayModel()
	}

}

package app.lib.common.lottery.widget

/** The reward dialogs' short tip about a view (the reward video failed): [app.animation.overlay.TipPopup]. */
typealias LotteryToast = app.animation.overlay.TipPopup

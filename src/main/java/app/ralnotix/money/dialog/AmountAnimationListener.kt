package app.ralnotix.money.dialog

/** The red packet award's count (the amount animation's block) under the name the dialog makes it by (one class). */
typealias AmountAnimationListener = WithdrawObserver

package app.ralnotix.databinding

/** The withdraw dialog's binding under the name its copy listener reads it by (one layout). */
typealias WithdrawBinding = app.ralnotix.lib.common.databinding.DialogWithdrawCashBinding

package app.lottery.databinding

/** The wheel's award binding under the name GoldNumUpdater reads it by (one layout). */
typealias AwardBinding = AwardDialogBinding

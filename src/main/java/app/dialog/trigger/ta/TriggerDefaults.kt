package app.dialog.trigger.ta

/** The TA pop-up's count keys, under the name TaHandle builds its recorder with. */
typealias TriggerDefaults = TaDialogCountRepository

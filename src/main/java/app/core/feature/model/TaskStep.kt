package app.core.feature.model

/** One step of a task: its label and its suspending action. */
typealias TaskStep = app.content.NamedAction

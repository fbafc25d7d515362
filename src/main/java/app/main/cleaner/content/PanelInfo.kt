package app.main.cleaner.content

/** The result page kind that the speed card takes in showWarning and showAction. */
typealias PanelInfo = app.main.feature.model.ApiConstants

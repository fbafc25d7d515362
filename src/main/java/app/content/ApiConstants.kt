package app.content

/**
 * The kind of result page a scene leads to (app.main.feature.model.ApiConstants), by the names the
 * cards give it in showWarning and showAction.
 */
typealias ApiConstants = app.main.feature.model.ApiConstants
typealias SceneData = app.main.feature.model.ApiConstants
typealias ContentHost = app.main.feature.model.ApiConstants
typealias CardContent = app.main.feature.model.ApiConstants
typealias ActionEntry = app.main.feature.model.ApiConstants

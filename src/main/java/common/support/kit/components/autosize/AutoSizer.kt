package common.support.kit.components.autosize

/** The text scaler of the app's font size setting, under the name AutoSizeButton imports it by. */
typealias AutoSizer = app.ui.textscale.TextScaler

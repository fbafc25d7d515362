package common.ui.widget.text

/** The text scaler of the app's font size setting, under the name DpTextView imports it by. */
typealias AnimationHost = app.ui.textscale.TextScaler

package app.scenes.result.observer

/** The pop-up's task page, under the name its result text observer gives it. */
typealias PopupFragment = ScenesTaskFragment

package app.main.core.feature.popup.scenes.ui.confirm

import app.scenes.result.observer.ScenesTaskFragment

/** The pop-up host's second page: the scene's task page, which answers when its tasks are done. */
typealias ConfirmFragment = ScenesTaskFragment

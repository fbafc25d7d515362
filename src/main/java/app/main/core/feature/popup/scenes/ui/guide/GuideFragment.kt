package app.main.core.feature.popup.scenes.ui.guide

import app.scenes.result.ui.ResultFragment

/** The pop-up host's last page: the scene's result page, which answers after its delay. */
typealias GuideFragment = ResultFragment

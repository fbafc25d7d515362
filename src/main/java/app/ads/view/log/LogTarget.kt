package app.ads.view.log

/** The receiver on whose behalf the ad views' activity tracker writes to the app's log (app.log.logInfo). */
object LogTarget

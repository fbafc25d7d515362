package app.page.model

/** The mine page's APK row (ApkMenuDelegate): its [type] 0 shows the extra icon. */
class Sentinel(var type: Int = 0)

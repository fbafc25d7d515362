package app.auth.signin.model

/** The mine page's APK row, as ApkMenuDelegate shows it. */
typealias ApkCleanupState = app.page.model.Sentinel

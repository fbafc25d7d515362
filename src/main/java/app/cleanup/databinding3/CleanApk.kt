package app.cleanup.databinding3

/** An APK file of an [AnimationOverlay] page; its one caller (CleanApkContinuation) reads no member of it. */
class CleanApk

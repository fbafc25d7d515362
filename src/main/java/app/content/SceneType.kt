package app.content

/** A scene card's category, by the names its callers use. */
enum class SceneType { DEFAULT, SPEED, QQ_CLEAN, PENDING, SHORT_VIDEO, ANTIVIRUS, POWER_SAVE, PREVENT, CORE_FUNC, 清理残留 }

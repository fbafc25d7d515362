package app.open.main.channel

/**
 * The store an install came from, by the number in the app's channel asset. The numbers are in
 * no file of the first commit: they follow the order in which the about page names the channels.
 */
enum class UpdateChannel(val code: Int) {
    CHANNEL_FDROID(1),
    CHANNEL_GOOGLE_PLAY(2),
    CHANNEL_TENCENT(3),
    CHANNEL_HUAWEI(4),
    CHANNEL_OPPO(5),
    CHANNEL_MI(6),
    CHANNEL_MEIZU(7),
    CHANNEL_VIVO(8),
    CHANNEL_BAIDU(9),
    CHANNEL_360(10)
}

package app.ads.config

/** The content settings (news font level) that CpuAdLoader reads: Settings2 under another name. */
typealias AdSettings = app.connection.Settings2

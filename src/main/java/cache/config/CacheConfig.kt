package cache.config

import app.lottery.model2.Timestamp

/** The page settings that the server hands out: how many entries a page takes, and whether it loads. */
class CacheConfig(val size: Int = 50, val enabled: Boolean = false) : Timestamp()

package app.storage

import androidx.room.RoomDatabase
import app.framework.sdk.core.storage.kv.KvDao

/**
 * Key-Value数据库
 */
abstract class KeyValueDatabase : RoomDatabase() {

    /**
     * 获取数据库访问器
     */
    abstract fun kvDao(): KvDao
}

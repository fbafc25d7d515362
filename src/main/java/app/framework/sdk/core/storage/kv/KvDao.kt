package app.framework.sdk.core.storage.kv

import androidx.room.Dao

/** The key-value database's accessor: KeyValueDatabase.kvDao() hands it out; no caller uses a member yet. */
@Dao
interface KvDao

package app.cache.dao

interface ItemDao {
    fun itemDao(): List<CacheKey>

    fun rlist(id : Long) : List<CacheKey>

    suspend fun insert(items: Array<CacheKey?>)

    suspend fun delete(items: Array<CacheKey?>)

    suspend fun clearAll()
}

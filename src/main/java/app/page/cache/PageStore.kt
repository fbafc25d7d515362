package app.page.cache

import app.model4.TypedCallback

class PageStore private constructor() {
    
    private val pagesLazy: Lazy<MutableMap<Int, TypedCallback>> = lazy { LinkedHashMap<Int, TypedCallback>() }

    val pages: MutableMap<Int, TypedCallback> by pagesLazy

    /** The pages under the name the splash's PageCacheViewModel clears them by. */
    val pageCache: MutableMap<Int, TypedCallback> get() = pages
    
    fun getPage(page: Int): TypedCallback? {
        return pages.get(page)
    }
    
    /** How many stored pages are of [type] (the feed's RecommendCard asks). */
    fun getSizeForType(type: Int): Int = pages.values.count { it.type == type }

    fun addPage(newEntry: TypedCallback) {
        val newEntryPoint: Int = newEntry.type
        pages.put(newEntryPoint, newEntry)
    }
    
    companion object {
        
        private val lazyInstance: Lazy<PageStore> = lazy { PageStore() }
        
        val instance: PageStore
            get() = lazyInstance.value

        /** The shared instance as the feed's RecommendCard reaches it. */
        fun holder(): PageStore = instance

        /** The shared instance as PageCacheViewModel reaches it (`INSTANCE_HOLDER.get()`). */
        @JvmField
        val INSTANCE_HOLDER: java.util.function.Supplier<PageStore> = java.util.function.Supplier { instance }
        
    }

}

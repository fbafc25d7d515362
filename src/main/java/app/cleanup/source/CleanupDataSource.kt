/*
 * Contract for loading cleanup items, checking them, and resolving icons by type.
 */
package app.cleanup.source

import app.cleanup.model.CleanupItem

interface CleanupDataSource {
    suspend fun loadItems(): List<CleanupItem>
    suspend fun hasItemsToClean(items: List<CleanupItem>): Boolean
    fun getIconRes(type: Int): Int
}

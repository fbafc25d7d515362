/*
 * Declares the remote calls: suspending fetches and loads wrapping content types, ActionRecord or
 * ConfigPayload in ApiResponse, two uploads that report success as a Boolean, and a non-suspending
 * getServerTime returning a Long.
 */
package app.proxy.http.model

import app.config.store.model.ActionRecord
import app.config.store.model.ConfigPayload
import app.network.model.ApiResponse
import app.network.model.ContentType

interface ApiService {
    suspend fun fetchLists(): ApiResponse<List<ContentType>>

    suspend fun fetchItems(): ApiResponse<ActionRecord>

    suspend fun loadItems(): ApiResponse<ActionRecord>

    suspend fun fetchUserInfo(): ApiResponse<ConfigPayload>

    suspend fun loadUserInfo(): ApiResponse<ConfigPayload>

    suspend fun uploadLog(record: ApiResponse<ActionRecord>): Boolean

    suspend fun updateUserInfo(payload: ApiResponse<ConfigPayload>): Boolean

    fun getServerTime(): Long
}

/*
 * Declares Retrofit GET endpoints that return Deferred responses for tabs and message lists. Each
 * method sends the same identifying query parameters (lsn, appVer, pid, cha, appid), and
 * fetchMessages also sends ctype.
 */
package cpu.ad.api

import app.net.response.BaseResponse
import app.net.response.ItemDetail
import app.net.response.ItemStatus
import app.net.response.VersionedResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

// Api Service Interface
interface CpuAdApi {
    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<BaseResponse<List<ItemStatus>>>

    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<VersionedResponse<List<ItemDetail>>>

    /**
     * This endpoint uses a separate path with no vgtype but returns the same versioned item-detail
     * list as fetchMessages.
     */
    @GET("qihooApi/v4")
    fun fetchQihooMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<VersionedResponse<List<ItemDetail>>>
}

/*
 * Retrofit endpoint for trending words; its absolute URL overrides the base URL.
 */
package app.hotspot.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspots(): Observable<ApiResponse<HotspotData>>
}

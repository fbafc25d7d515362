/*
 * Retrofit call; a null values argument leaves out the query parameter.
 */
package app.network.api2

import app.network.model2.Payload
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbApi {

    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") values: String?): Payload
}

/*
 * Models an IP-location reply parsed by Gson, with all fields nullable strings. Only adcode,
 * district and city are readable from outside. The other values are reached through conversions:
 * invTime becomes milliseconds and location becomes a coordinate object. Equality and hashing
 * cover all twelve fields, so two replies match only when every value agrees.
 */
package app.weather.model.ip

import app.client.weather.data.geo.WeatherLatLon as LatLon
import com.google.gson.annotations.SerializedName

class IpInfo() {
    @SerializedName("isp")
    private var isp: String? = null

    @SerializedName("adcode")
    var adcode: String? = null
        private set

    @SerializedName("info")
    private var info: String? = null

    @SerializedName("infocode")
    private var infocode: String? = null

    @SerializedName("district")
    var district: String? = null
        private set

    @SerializedName("invTime")
    private var invTime: String? = null

    @SerializedName("city")
    var city: String? = null
        private set

    @SerializedName("location")
    private var location: String? = null

    @SerializedName("ip")
    private var ip: String? = null

    @SerializedName("province")
    private var province: String? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("country")
    private var country: String? = null
    /**
     * Treats invTime as seconds and scales it to milliseconds, so "1700" gives 1700000. Any
     * failure, including a null or non-numeric value, returns 0.
     */
    fun getInvTimeMillis(): Long {
        return try {
            invTime!!.toLong() * 1000
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Splits location on commas and reads it as "longitude,latitude", so "116.3,39.9" sets
     * longitude 116.3 and latitude 39.9. If there are not exactly two parts, it returns (-1.0,
     * -1.0). A null location or non-numeric parts throw, since nothing here catches them.
     */
    val latLng: LatLon
        get() {
            var latLng =
                    location!!.split(',')
            // Each read builds a new object, so changing the returned value does not change this
            // instance.
            var localOwnIpLatLng = LatLon(-1.0, -1.0)
            if (latLng.size == 2) {
                localOwnIpLatLng.longitude = latLng[0].toDouble()
                localOwnIpLatLng.latitude = latLng[1].toDouble()
            }
            return localOwnIpLatLng
        }


    /**
     * Two instances are equal only when all twelve serialized fields match, and two nulls count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is IpInfo) {
            return false
        }

        return adcode == other.adcode &&
                city == other.city &&
                country == other.country &&
                district == other.district &&
                info == other.info &&
                infocode == other.infocode &&
                ip == other.ip &&
                isp == other.isp &&
                location == other.location &&
                province == other.province &&
                status == other.status &&
                invTime == other.invTime
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal instances get equal hashes.
     * Each null field adds 0 before the next 31 multiplication.
     */
    override fun hashCode(): Int {
        var result = adcode?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (infocode?.hashCode() ?: 0)
        result = 31 * result + (ip?.hashCode() ?: 0)
        result = 31 * result + (isp?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (invTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OwnIpEntity(" +
                "adcode=$adcode, " +
                "city=$city, " +
                "country=$country, " +
                "district=$district, " +
                "info=$info, " +
                "infocode=$infocode" +
                "$ip" +
                "$isp, " +
                "location=$location, " +
                "province=$province, " +
                "status=$status, " +
                "invTime=$invTime)"
    }
}

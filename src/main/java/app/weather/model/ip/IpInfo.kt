package app.weather.model.ip

import app.weather.geo.LatLon
import o00OoOo0.oOOOoOO.o00oo0o0.OOOO0o.oooOO0Oo

class IpInfo() {
    @oooOO0Oo("isp")
    private var isp: String? = null

    @oooOO0Oo("adcode")
    var adcode: String? = null
        private set

    @oooOO0Oo("info")
    private var info: String? = null

    @oooOO0Oo("infocode")
    private var infocode: String? = null

    @oooOO0Oo("district")
    var district: String? = null
        private set

    @oooOO0Oo("invTime")
    private var invTime: String? = null

    @oooOO0Oo("city")
    var city: String? = null
        private set

    @oooOO0Oo("location")
    private var location: String? = null

    @oooOO0Oo("ip")
    private var ip: String? = null

    @oooOO0Oo("province")
    private var province: String? = null

    @oooOO0Oo("status")
    private var status: String? = null

    @oooOO0Oo("country")
    private var country: String? = null
    fun getInvTimeMillis(): Long {
        return try {
            invTime!!.toLong() * 1000
        } catch (e: Exception) {
            0
        }
    }

    val latLng: LatLon
        get() {
            var latLng =
                    location!!.split(',')
            var localOwnIpLatLng = LatLon(-1.0, -1.0)
            if (latLng.size == 2) {
                localOwnIpLatLng.longitude = latLng[0].toDouble()
                localOwnIpLatLng.latitude = latLng[1].toDouble()
            }
            return localOwnIpLatLng
        }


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

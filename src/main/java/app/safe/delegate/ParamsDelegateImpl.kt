package app.safe.delegate

import com.dn.dg.delegate.ParamsDelegate

import app.config.store.AppBootstrap

class ParamsDelegateImpl : ParamsDelegate {

    override val projectId: String?
        get() = AppBootstrap.getProjectId()

    override val appId: String?
        get() = AppBootstrap.getAppId()

    override val channel: String?
        get() = AppBootstrap.getChannel()

    override val appKey: String?
        get() = AppBootstrap.config.appKey

    override val imei: String
        get() = AppBootstrap.getImei()

    override val oaid: String?
        get() = AppBootstrap.getOaid()

    override val lsn: String?
        get() = AppBootstrap.getLsn()

}

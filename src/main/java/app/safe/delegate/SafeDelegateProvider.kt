package app.safe.delegate

import com.dn.dg.delegate.BehaviorDelegate
import com.dn.dg.delegate.EventDelegate
import com.dn.dg.delegate.LogDelegate
import com.dn.dg.delegate.ParamsDelegate
import com.dn.dg.delegate.SafeDelegate

class SafeDelegateProvider : SafeDelegate {

    override fun getBehaviorDelegate(): BehaviorDelegate {
        return BehaviorDelegateImpl()
    }

    override fun getEventDelegate(): EventDelegate {
        return EventDelegateImpl()
    }

    override fun getLogDelegate(): LogDelegate {
        return LogDelegateImpl()
    }

    override fun getParamsDelegate(): ParamsDelegate {
        return ParamsDelegateImpl()
    }

}

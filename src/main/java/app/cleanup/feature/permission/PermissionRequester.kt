package app.cleanup.feature.permission

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.function.Consumer

/** Asks for a permission that a scan needs; [onResult] hears whether it was granted. */
object PermissionRequester {

    fun request(activity: FragmentActivity, permission: String, onResult: Consumer<Boolean>) {
        RxPermissions(activity).request(permission).subscribe({ onResult.accept(it) }, { onResult.accept(false) })
    }
}

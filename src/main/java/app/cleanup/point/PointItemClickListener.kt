/*
 * Handles clicks on PointFragment's list items, acting only when the clicked view is fixit_btn.
 * The item's type is matched against values computed from byte arrays. One case prepares
 * DefaultLauncher. Another requests fine location permission and then, depending on ValueCheck,
 * reloads the menu through the fragment's view model or shows a toast.
 */
package app.cleanup.point

import android.Manifest
import android.view.View
import app.cleanup.R
import app.cleanup.point.PointFragment.Companion.INITIAL_POSITION
import app.content.TextToken
import app.launch.intent2.DefaultLauncher
import app.ui.BaseItemAdapter as BaseFragment
import app.ui2.ToastHelper
import com.runtime.check.core.impl.ValueCheck
import lib.text.cipher.TextCipher
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class PointItemClickListener(
        private val owner: PointFragment
): BaseFragment.ActionCallback<TextToken> {

    override fun onItemClick(view: View, position: Int, item: TextToken) {
        val osVersionCodeValue = R.id.fixit_btn
        // view.id is the branch value here, so any other view falls to the empty else branch.
        when (osVersionCodeValue) {
            view.id -> {
                owner.apply {
                    // Branches are tried in order and the first equal value wins; unmatched types,
                    // like the three empty cases, leave the click without effect.
                    when (item.type) {
                        TextCipher.decode(byteArrayOf(21,73,11,30,29,101,77,12,22), 0x4c) -> {
                        }
                        OOOO0o.oO00oOO0(byteArrayOf(49,107,98,110,112,116,31,102), 0x8e) -> {
                            // requireContext throws if the fragment is no longer attached.
                            DefaultLauncher.prepare(requireContext())
                        }
                        OOOO0o.oO00oOO0(byteArrayOf(18,5,17,12,27,86,76,3,19,20), 0x60) -> {
                        }
                        OOOO0o.oO00oOO0(byteArrayOf(17,39,15,40,18,111,93,2,85,26), 0xb7) -> {
                        }
                        OOOO0o.oO00oOO0(byteArrayOf(35,17,30,15,42,27,29,76,48,27,74,53,21,63,18,11,46,27,24,23), 0x7a) -> {
                            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                            // When activity is null no helper is made, and the safe calls skip the
                            // whole request.
                            val rxPermissionsHelper = activity?.let { RxPermissions(this) }
                            rxPermissionsHelper?.request(*permissions)?.subscribeBy(
                                onError = {
                                    // errors of the permission request are ignored
                                },
                                onNext = {
                                    if (ValueCheck.test(byteArrayOf(63), 93, it)) {
                                        INITIAL_POSITION
                                        // Starts a reload whose result reaches observers of the
                                        // view model's menu LiveData.
                                        getViewModel().getMenuList()
                                    } else {
                                        ToastHelper.showOnMainThread(OOOO0o.oO00oOO0(byteArrayOf(5,93,93,16,68,88,17,58,66,77,39,88,29,32,0,86,52,90,36,17,15,4,79,46,71,1), 0x51))
                                    }
                                }
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}

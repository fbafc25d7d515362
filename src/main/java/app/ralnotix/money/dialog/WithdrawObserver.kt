/*
 * Registers an observer on a LiveData, bound to the dialog's view lifecycle.
 */
package app.ralnotix.money.dialog

import androidx.lifecycle.MutableLiveData

class WithdrawObserver(val fragment: RedPacketAwardDialog) : (MutableLiveData<*>) -> Unit {
    override fun invoke(p1: MutableLiveData<*>) {
        val iOSwichProvider = p1
        // Using the view lifecycle owner stops delivery once the dialog's view is destroyed.
        iOSwichProvider.observe(fragment.getViewLifecycleOwner(), CleanApkContinuation(this))
    }
}

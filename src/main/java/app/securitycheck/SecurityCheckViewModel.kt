/*
 * Builds a three-step playlist of named actions that run network checks in order and report
 * through LiveData. Each step reads the current network info, runs one check, adds one to
 * retryCount when the check returns false, then sets progress to 30, 60 or 100. Every action
 * returns true whatever the check result, so failures show only in retryCount. Calling getTaskData
 * resets progress to 0.
 */
package app.securitycheck

import androidx.lifecycle.MutableLiveData
import app.content.NamedAction
import app.content.Playlist
import app.network.NetworkTestRepository
import app.network.scan.DnsStateCheckCoroutine
import app.network.scan.EncryptCheckCoroutine
import app.security.data.SecurityCheckRepository
import app.util.ByteStringDecoder
import app.text.StringDecoder
import app.ui.base2.BaseViewModel
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityCheckViewModel(val repository: SecurityCheckRepository) : BaseViewModel() {

    /**
     * Holds a percentage from 0 to 100, set at fixed milestones rather than as a fraction.
     */
    val progress = MutableLiveData<Float>()
    /**
     * Starts with a null value; the increments treat null as 0.
     */
    var retryCount: MutableLiveData<Int> = MutableLiveData<Int>()

    fun getTaskData(): Playlist {
        this.progress.value = 0.0f
        val itemList: MutableList<NamedAction> = ArrayList<NamedAction>()
        itemList.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 217)
            ) {
                val networkConnInfo = NetworkTestRepository.Companion.getInstance().networkInfo
                val checker = repository.getChecker()
                // Throws NullPointerException if the repository gives no checker, which ends the
                // step before the check or the progress update.
                Objects.requireNonNull(checker)
                val result =
                    withContext(Dispatchers.IO) { EncryptCheckCoroutine(networkConnInfo)() }
                // every failed check is counted
                if (!result) {
                    // For example, null becomes 1 and then 1 becomes 2 on the next failure.
                    this.retryCount.value = (this.retryCount.value ?: 0) + 1
                }
                this.progress.value = 30.0f
                true
            }
        )
        itemList.add(
            NamedAction(
                StringDecoder.decode(byteArrayOf(), 174)
            ) {
                val networkConnInfo = NetworkTestRepository.Companion.getInstance().networkInfo
                val checker = repository.getChecker()
                Objects.requireNonNull(checker)
                val result = withContext(Dispatchers.IO) { DnsStateCheckCoroutine() }
                if (!result) {
                    this.retryCount.value = (this.retryCount.value ?: 0) + 1
                }
                this.progress.value = 60.0f
                true
            }
        )
        itemList.add(
            NamedAction(
                ByteStringDecoder.decode(byteArrayOf(), 166)
            ) {
                val networkConnInfo = NetworkTestRepository.Companion.getInstance().networkInfo
                // This step calls the repository directly, with no dispatcher switch.
                val result = repository.checkNetworkSecurity(networkConnInfo)
                if (!result) {
                    this.retryCount.value = (this.retryCount.value ?: 0) + 1
                }
                this.progress.setValue(100.0f)
                true
            }
        )
        return Playlist(
            StringDecoder.decode(byteArrayOf(), 101),
            "",
            itemList
        )
    }

    companion object {
        private val TAG: String? = ByteStringDecoder.decode(byteArrayOf(), 16)
    }
}

// Stand-in for the account SDK's user session (sign-in services are not rebuilt): no one is
// signed in, so its account data holds no value.
package app.sdk

import androidx.lifecycle.MutableLiveData

class AccountManager private constructor() {
    class AccountResult(val data: Any?)

    val accountData = MutableLiveData<AccountResult>()

    companion object {
        private val INSTANCE by lazy { AccountManager() }

        @JvmStatic
        fun getInstance(): AccountManager = INSTANCE
    }
}

/** The signed-in user of the account SDK. */
class UserInfo

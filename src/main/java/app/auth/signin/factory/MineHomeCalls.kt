package app.auth.signin.factory

import androidx.lifecycle.MutableLiveData
import app.bridge.BridgeHolder
import app.bridge.channel.Channel
import app.media.model2.ValueConsumer
import app.page.model.Page
import app.schema.registry.Role
import app.wechat.oauth.model.WeChatOAuthUser
import androidx.fragment.app.FragmentActivity

/*
 * The mine page (MineHomeFragment) calls ActionViewModel and its helpers in other forms than
 * they are written; these are those calls, each the written member it names.
 */

/** The menu's rows as the page shows them ([ActionViewModel.itemsData]). */
val ActionViewModel.pageItems: MutableLiveData<List<Any>> get() = itemsData

/** The row whose progress a tap reset ([ActionViewModel.positionData]). */
val ActionViewModel.changedPosition: MutableLiveData<Int> get() = positionData

/** The kept menu rows ([ActionViewModel.items]). */
var ActionViewModel.menuItems: List<Page>?
    get() = items
    set(value) {
        items = value
    }

/** The ad row's event log ([ActionViewModel.stateConsumer]). */
val ActionViewModel.pageActions: ValueConsumer<Role> get() = stateConsumer

/** Where the menu is kept ([ActionViewModel.mode]). */
val ActionViewModel.repository: BridgeHolder get() = mode

fun ActionViewModel.onMenuItemClick(activity: FragmentActivity, position: Int, item: Page) =
    dispatchAction(activity, position, item)

/** The channel that keeps the menu ([BridgeHolder.channel]). */
val BridgeHolder.menuStore: Channel get() = channel.value

typealias ActionViewModelFactory = SignInViewModelFactory

fun WeChatOAuthUser.nickname(): String? = nickname

fun WeChatOAuthUser.avatarUrl(): String? = headImgUrl

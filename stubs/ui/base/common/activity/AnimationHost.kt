package ui.base.common.activity

import android.app.Activity

/*
 * Stand-in (the live-wallpaper SDK's activity base, outside code that is not served): the
 * provider's canHandle takes the activities of this type, its host screen among them.
 */
open class AnimationHost : Activity()

/*
 * Shows a fragment inside a container view through a FragmentManager transaction, first writing
 * two info log lines that include the fragment and the container id. The transaction is committed
 * in the same call.
 */
package app.cache2

import app.log.level.LogLevel
import app.log.printLog
import app.util.ByteStringDecoder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.text.StringDecoder

object FragmentNavigator {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 121)
    }

    fun switchFragment(fragmentManager:FragmentManager,fragment:Fragment,containerViewId:Int,tag:String){
        printLog(LogLevel.INFO, ByteStringDecoder.decode(byteArrayOf(), 228),
            StringDecoder.decode(byteArrayOf(), 74) + fragment + StringDecoder.decode(byteArrayOf(), 112) + containerViewId)
        printLog(LogLevel.INFO, ByteStringDecoder.decode(byteArrayOf(), 104),
            ByteStringDecoder.decode(byteArrayOf(), 192) + fragment + StringDecoder.decode(byteArrayOf(), 48) + containerViewId)
        // A fragment that is already added is only shown, so it is never added twice. Other
        // fragments in the container are left as they are.
        fragmentManager.beginTransaction().apply {
            if (fragment.isAdded){
                show(fragment)
            }else if(tag.isEmpty()) {
                add(containerViewId, fragment,null)
            }else{
                add(containerViewId,fragment,tag)
            }
        }.commit()
    }
}

package app.cache2

import app.log.printLog
import app.util.ByteStringDecoder
import ooOOOOo0.o00oOooO.o00oo0o0.O00O0O_2
import ooOOOOo0.o00oOooO.o00oo0o0.OOOO0o
import ooOOOOo0.o00oOooO.o00oo0o0.oOoOOo00
import app.text.StringDecoder

object FragmentNavigator {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 121)
    }

    fun switchFragment(fragmentManager:oOoOOo00,fragment:O00O0O_2,containerViewId:Int,tag:String){
        printLog(LogLevel.INFO, ByteStringDecoder.decode(byteArrayOf(), 228),
            StringDecoder.decode(byteArrayOf(), 74) + fragment + StringDecoder.decode(byteArrayOf(), 112) + containerViewId)
        printLog(LogLevel.INFO, ByteStringDecoder.decode(byteArrayOf(), 104),
            ByteStringDecoder.decode(byteArrayOf(), 192) + fragment + StringDecoder.decode(byteArrayOf(), 48) + containerViewId)
        OOOO0o(fragmentManager).apply {
            if (fragment.isAdded){
                O00O0O(fragment)
            }else if(tag.isEmpty()) {
                oo000ooo(containerViewId, fragment,null)
            }else{
                oo000ooo(containerViewId,fragment,tag)
            }
        }.o00o000O()
    }
}

package app.strings

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.cache22.PrefsUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiddenStringsTest {

    @Test
    fun hiddenNamesAreUsedUndecoded() {
        // StringTable's start-up decodes run without throwing, and a preferences file named by a
        // hidden string is the file with the empty name.
        StringTable
        val context = RuntimeEnvironment.getApplication()
        PrefsUtil.getPreferences(context).edit().putInt("count", 3).commit()
        assertEquals(3, context.getSharedPreferences("", Context.MODE_PRIVATE).getInt("count", 0))
    }

    @Test
    fun xorDecodeLeavesAnEmptyArray() {
        assertArrayEquals(byteArrayOf(), app.text.decode.StringDecoder.xorDecode(byteArrayOf(), 13))
        assertArrayEquals(byteArrayOf(6, 3), app.text.decode.StringDecoder.xorDecode(byteArrayOf(5, 6), 3))
    }
}

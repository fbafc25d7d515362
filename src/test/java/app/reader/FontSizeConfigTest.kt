package app.reader

import app.reader.config.FontSizeConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontSizeConfigTest {

    @Test
    fun withNoSavedLevelTheReaderScalesTextToTheMiddleSize() {
        val scale = FontSizeConfig.getInstance().fontScale
        scale.observeForever { }
        assertEquals(1.2f, scale.value!!, 0f)
    }
}

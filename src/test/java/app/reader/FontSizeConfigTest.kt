/*
 * Checks that the reader's font scale is 1.2 when no level has been saved.
 */
package app.reader

import androidx.lifecycle.Observer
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
        val observer = Observer<Float> { }
        // An active observer keeps the LiveData active, which a derived LiveData needs before it
        // holds a value; the observer is then removed from the singleton.
        scale.observeForever(observer)
        assertEquals(1.2f, scale.value!!, 0f)
        scale.removeObserver(observer)
    }
}

package app.reader.model.provider

import androidx.fragment.app.Fragment

interface FragmentSupplier {
    @Throws(RuntimeException::class)
    fun createFragment(): Fragment

    /** The page's content, as app.sdk.page.ContentExtractor hands it on: its fragment. */
    fun content(): Any = createFragment()
}

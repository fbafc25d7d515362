package app.reader.model.provider

import androidx.fragment.app.Fragment

interface FragmentSupplier {
    @Throws(RuntimeException::class)
    fun createFragment(): Fragment
}

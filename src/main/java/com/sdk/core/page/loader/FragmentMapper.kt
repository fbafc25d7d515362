package com.sdk.core.page.loader

import androidx.fragment.app.Fragment
import app.reader.model.provider.FragmentSupplier
import io.reactivex.rxjava3.functions.Function

/** Makes the page's fragment from the content page service's supplier. */
class FragmentMapper : Function<FragmentSupplier, Fragment> {
    override fun apply(supplier: FragmentSupplier): Fragment = supplier.createFragment()

    companion object {
        @JvmField
        val INSTANCE = FragmentMapper()
    }
}

package app.shared.api

interface VersionedValue : com.chad.library.adapter.base.entity.MultiItemEntity {
    val version: Int

    /** The list's item type is the value's version (a gallery photo 1, a banner 2). */
    override val itemType: Int get() = version
}

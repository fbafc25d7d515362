package app.shared.api

interface VersionedValue {
    val version: Int
}

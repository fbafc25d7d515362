package com.cleanup.media.type

/** The kind of media that the media screens' host shows (images, videos, documents). */
enum class CyleLorType {
    CLEANUP, VIDEO, DOCUMENT
}

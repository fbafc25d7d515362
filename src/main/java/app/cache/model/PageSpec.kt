package app.cache.model

import app.camera.compress.ContentType

/** One effect of the magic home list: its [type] picks the row's animation (written from its caller). */
class PageSpec(val type: ContentType)

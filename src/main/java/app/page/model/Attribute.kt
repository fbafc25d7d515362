package app.page.model

/** A row of the profile page: its [type] (1 the avatar, whose [value] is its address), [label] and [value]. */
class Attribute(val type: Int, val label: String, val value: String)

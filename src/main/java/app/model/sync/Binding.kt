package app.model.sync

data class Binding(
    val name: String,

    var enabled: Boolean,

    /** Callback attached to this binding. */
    var values: () -> Unit
)

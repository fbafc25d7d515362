/*
 * Gives each accepted descriptor a new FullNativeAdRenderer as its binding, replacing any earlier
 * one.
 */
package app.ui.dialog.sheet

import app.schema.registry.Descriptor
import app.media.model2.ValueConsumer
import app.ads.view2.FullNativeAdRenderer
import java.util.Objects

/**
 * Attaches a native ad renderer to the accepted descriptor
 */
class StateResetConsumer(private val dialog: OpenAdDialog) : ValueConsumer<Descriptor> {
    override fun accept(result: Descriptor) {
        result.binding = FullNativeAdRenderer()

        // This throws a NullPointerException if the dialog has no args, and by then the binding is
        // already set.
        Objects.requireNonNull(OpenAdDialog.getArgs(dialog))
        Objects.requireNonNull(OpenAdDialog.getArgs(dialog))
    }
}

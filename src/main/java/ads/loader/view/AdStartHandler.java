/*
 * Stateless shared consumer whose only effect is to pass each tagged descriptor event, appended to
 * a fixed prefix by stringPlus, to DefaultNameProvider's logInfo.
 */
package ads.loader.view;

import app.ui.card.TaggedValue;
import app.schema.registry.Descriptor;
import app.log.TagLogger;
import app.media.model2.ValueConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class AdStartHandler
        implements ValueConsumer<TaggedValue<Descriptor>> {

    /**
     * One instance serves all callers, since the class keeps no fields.
     */
    public static final AdStartHandler INSTANCE = new AdStartHandler();

    @Override
    public final void accept(TaggedValue<Descriptor> obj) {
        accept$lambda$0((TaggedValue) obj);
    }

    private static final void accept$lambda$0(TaggedValue taggedValue) {
        DefaultNameProvider.INSTANCE.logInfo(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 109),
                Intrinsics.stringPlus(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 199), taggedValue),
                null
        );
    }
}

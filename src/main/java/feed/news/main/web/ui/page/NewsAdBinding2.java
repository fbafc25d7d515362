/*
 * A stateless shared consumer that writes each tagged ad value it receives to the info log,
 * labelled with this class's simple name.
 */
package feed.news.main.web.ui.page;

import app.connection.LabelProvider;
import app.log.TagLogger;
import app.media.model2.ValueConsumer;
import app.schema.registry.Descriptor;
import app.ui.card.TaggedValue;

/** The article page's bottom-ad callback: logs each state the ad reports. */
public final class NewsAdBinding2 implements ValueConsumer<TaggedValue<Descriptor>> {
    public static final NewsAdBinding2 INSTANCE = new NewsAdBinding2();

    @Override
    public void accept(TaggedValue<Descriptor> value) {
        // String.valueOf turns a null value into the text null rather than throwing.
        TagLogger.logInfo(LabelProvider.instance, NewsAdBinding2.class.getSimpleName(), String.valueOf(value));
    }
}

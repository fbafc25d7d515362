package app.ui.browser.web;

import app.media.model2.ValueConsumer;
import app.ui.card.TaggedValue;

public final class EventConsumer implements ValueConsumer {
    public static final EventConsumer instance = new EventConsumer();

    // The event is only cast; nothing else is done with it.
    @Override
    public final void accept(Object event) {
        TaggedValue tagged = (TaggedValue) event;
        int initialState = WebPageViewModel.INITIAL_STATE;
    }
}

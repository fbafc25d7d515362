// Stand-in for the video engine's player events (the engine, under app.media.playback.core, is not
// rebuilt): its listener and the listener set, with only the members that the built files call.
package app.media.playback.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media.playback.core.util.HandlerWrapper;

public final class PlaybackEvents {

    private PlaybackEvents() {
    }

    /** Told of the player's state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public interface Listener {
        void onPlaybackStateChanged(int playbackState);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    /** What one event tells each listener. */
    public interface Event {
        void invoke(Listener listener);
    }

    /** The listeners, and the events queued for them until they are flushed on the app's thread. */
    public static final class ListenerSet {

        private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
        private final ArrayDeque<Event> queued = new ArrayDeque<>();
        /** Message 1 (arg1: the event's flag, obj: the event) sends the event and then releases the set. */
        public final HandlerWrapper handler = new HandlerWrapper(new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1) {
                queueEvent(msg.arg1, (Event) msg.obj);
                flushEvents();
                release();
            }
            return true;
        }));
        private boolean released;

        public void add(Listener listener) {
            if (!released) {
                listeners.add(listener);
            }
        }

        public void queueEvent(int eventFlag, Event event) {
            queued.add(event);
        }

        public void flushEvents() {
            Event event;
            while ((event = queued.poll()) != null) {
                for (Listener listener : listeners) {
                    event.invoke(listener);
                }
            }
        }

        public void release() {
            listeners.clear();
            queued.clear();
            released = true;
        }
    }
}

// Stand-in for the video engine's playlist of sources (the engine is not rebuilt): only its holder.
package app.media.playback.core;

import app.media.playback.core.source.ProgressiveSource;

public final class MediaSourceQueue {

    private MediaSourceQueue() {
    }

    public static final class Holder {

        public final Object uid = new Object();
        public final ProgressiveSource mediaSource;
        public final boolean useLazyPreparation;

        public Holder(ProgressiveSource mediaSource, boolean useLazyPreparation) {
            this.mediaSource = mediaSource;
            this.useLazyPreparation = useLazyPreparation;
        }
    }
}

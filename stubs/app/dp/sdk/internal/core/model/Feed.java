// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): a news entry with the fields its lists
// read.
package app.dp.sdk.internal.core.model;

import java.util.List;

public class Feed {
    public long groupId;
    public boolean isVideo;
    public boolean isRead;
    public boolean isStick;
    public String title;
    public String source;
    public String category;
    public int commentCount;
    public int videoDuration;
    public long videoSize;
    public User author;
    public VideoCover videoCover;
    public List<VideoCover> coverList;

    public int getVideoDuration() {
        return videoDuration;
    }

    public long getVideoSize() {
        return videoSize;
    }
}

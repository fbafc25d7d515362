/*
 * Keeps per-video state flags in memory as bitmasks and writes them to a cache file in the
 * background. Each like, unlike or favorite call sets or clears one bit in countMap and calls
 * flushCache. flushCache posts a task to EventQueue that writes each nonzero entry into a Base64
 * text file, or deletes the file when every entry is zero. flushing and pendingFlushes let a
 * request that arrives during a write be replayed after it, and the constructor also posts a
 * LikeCacheLoader for this instance on the same queue.
 */
package app.support;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileWriter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

import solvevik.support.util.DpCommonUtils;
import dp.sdk.internal.core.impl.task.BaseTask;
import dp.sdk.internal.core.impl.task.EventQueue;

/**
 * 点赞状态缓存
 */
public class LikeCache {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile LikeCache instance;

    /**
     * Holds ids passed to record; flushCache never writes it, so it lives only in memory.
     */
    public final Map<String, Boolean> likeMap = new ConcurrentHashMap<>();
    /**
     * 视频id -> 状态标志位
     */
    public final Map<String, Integer> countMap = new ConcurrentHashMap<>();
    /**
     * True while a flush task is writing; a task that finds it already set returns without
     * writing.
     */
    public final AtomicBoolean flushing = new AtomicBoolean(false);
    /**
     * Counts flush requests made during a write, each replayed by the finishing task.
     */
    public final AtomicInteger pendingFlushes = new AtomicInteger();
    public final File cacheFile;

    public LikeCache() {
        // cacheFile is assigned before the loader is posted, so the queued task can use it.
        cacheFile = new File(DpCommonUtils.getCacheDir(DpCommonUtils.appContext), "like_status.cache");
        EventQueue.getInstance().post(new LikeCacheLoader(this));
    }

    public static LikeCache getInstance() {
        if (instance == null) {
            synchronized (LikeCache.class) {
                if (instance == null) {
                    instance = new LikeCache();
                }
            }
        }
        return instance;
    }

    /**
     * 点赞
     *
     * @param uid 点赞的视频id
     */
    public void like(final long uid) {
        // Ids of zero or below are ignored, as in every public id method here.
        if (uid > 0) {
            updateBit(true, String.valueOf(uid), LikeCache.LikePair.BIT_LIKE);
        }
    }

    /**
     * 取消点赞
     *
     * @param uid 取消点赞的视频id
     */
    public void unlike(final long uid) {
        if (uid > 0) {
            updateBit(false, String.valueOf(uid), LikeCache.LikePair.BIT_LIKE);
        }
    }

    /**
     * 检查视频[id=given]是否被点赞
     *
     * @param uid 要检查的视频id
     * @return true 如果点赞过，否则 false
     */
    public boolean isLiked(final long uid) {
        if (uid > 0) {
            return hasBit(String.valueOf(uid), LikeCache.LikePair.BIT_LIKE);
        }

        return false;
    }

    /**
     * 检查视频[id=given]是否被不喜欢
     */
    public boolean isDisliked(final long uid) {
        if (uid > 0) {
            return hasBit(String.valueOf(uid), LikePair.BIT_DISLIKE);
        }

        return false;
    }

    /**
     * 收藏
     */
    public void favorite(final long uid) {
        if (uid > 0) {
            updateBit(true, String.valueOf(uid), LikePair.BIT_FAVORITE);
        }
    }

    /**
     * 检查视频[id=given]是否被收藏
     */
    public boolean isFavorite(final long uid) {
        if (uid > 0) {
            return hasBit(String.valueOf(uid), LikePair.BIT_FAVORITE);
        }

        return false;
    }

    /**
     * 更新标志位
     *
     * @param flag    true 置位，false 清除
     * @param key     唯一标记 唯一key
     * @param flagBit 要操作的比特
     */
    public final void updateBit(boolean flag, String key, int flagBit) {
        // Worked example: updateBit(true, "42", BIT_LIKE) on an absent key stores 0 | 1<<1 = 2,
        // and a later favorite stores 2 | 1<<3 = 10.
        if (TextUtils.isEmpty(key))
            return;
        try {
            if (flag) {
                if (!countMap.containsKey(key)) {
                    countMap.put(key, 0);
                }

                int flagValue = countMap.get(key);
                flagValue |= 1 << flagBit;
                countMap.put(key, flagValue);
                flushCache();
            } else {
                // Clearing a bit on an unknown key neither adds an entry nor triggers a flush;
                // unlike on value 10 leaves 10 & ~2 = 8.
                if (countMap.containsKey(key)) {
                    int flagValue = countMap.get(key);
                    flagValue &= ~(1 << flagBit);
                    countMap.put(key, flagValue);
                    flushCache();
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 是否有指定标志位
     *
     * @param key       唯一标记 唯一key
     * @param flagIndex 标志位序号
     * @return true 存在，false 不存在
     */
    public final boolean hasBit(String key, int flagIndex) {
        // An absent key reads as no bit set; with value 10 and index 3, 10 & 8 is nonzero, so the
        // result is true.
        boolean result = false;
        try {
            if (TextUtils.isEmpty(key))
                return false;
            if (countMap.containsKey(key))
                result = (countMap.get(key) & (1 << flagIndex)) != 0;
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * 刷新点赞缓存
     */
    public final void flushCache() {
        // While a write runs, the request is only counted, and the running task replays it when it
        // finishes; if that write ended meanwhile, the request is posted here. A negative counter is
        // first reset to 0.
        if (flushing.get()) {
            if (pendingFlushes.get() < 0) {
                pendingFlushes.set(0);
            }
            pendingFlushes.incrementAndGet();
            // Checked again because the running write may have finished after the count was
            // raised; in that case this call posts the write itself.
            if (flushing.get()) {
                return;
            }
        }

        EventQueue.getInstance().post(new BaseTask() {
            @Override
            public void run() {
                if (flushing.get()) {
                    return;
                }
                flushing.set(true);
                FileWriter writer = null;
                try {
                    // An empty map skips the write entirely, so any existing file is left as it
                    // is.
                    if (!countMap.isEmpty()) {
                        JSONArray jsonArray = new JSONArray();
                        Set<Map.Entry<String, Integer>> bitEntrys = countMap.entrySet();
                        for (Map.Entry<String, Integer> bitEntry : bitEntrys) {
                            if (bitEntry != null) {
                                String key = bitEntry.getKey();
                                int flag = bitEntry.getValue();
                                // Only positive values are written, so a video whose bits are all
                                // cleared drops out of the file.
                                if (!TextUtils.isEmpty(key) && flag > 0) {
                                    jsonArray.put(key + "_" + flag);
                                }
                            }
                        }

                        String data = null;
                        if (jsonArray.length() > 0) {
                            // For countMap {"42"=10} the array is ["42_10"]; the fixed prefix
                            // "100" is prepended before Base64 encoding with the platform's
                            // default charset.
                            data = Base64.encodeToString(("100" + jsonArray.toString()).getBytes(), Base64.DEFAULT);
                        }
                        // With nothing to write, the existing file is removed; the return
                        // still passes through finally, so pending requests are replayed.
                        if (TextUtils.isEmpty(data)) {
                            cacheFile.delete();
                            return;
                        }
                        if (!cacheFile.exists()) {
                            cacheFile.createNewFile();
                        }
                        // FileWriter truncates the file, so each flush replaces the whole snapshot
                        // rather than appending.
                        writer = new FileWriter(cacheFile);
                        writer.write(data);
                        writer.flush();
                    }
                } catch (Throwable e) {
                    DpLog.e("LikeCache", "like cache refresh error: ", e);
                } finally {
                    DpCommonUtils.closeQuietly(writer);
                    flushing.set(false);

                    // Consumes one pending request; flushing is already false here, so the
                    // flushCache call posts a fresh task that writes the current map.
                    if (pendingFlushes.get() > 0) {
                        pendingFlushes.decrementAndGet();
                        flushCache();
                    }
                }
            }
        });
    }

    /**
     * 状态标志位序号
     */
    public interface LikePair {

        /**
         * 点赞
         */
        int BIT_LIKE = 1;

        /**
         * 不喜欢
         */
        int BIT_DISLIKE = 2;

        /**
         * 收藏
         */
        int BIT_FAVORITE = 3;
    }

    /** Marks the entry read. */
    public void record(long groupId) {
        // Any id is accepted here, including zero or negative, unlike the bit methods above.
        likeMap.put(String.valueOf(groupId), true);
    }

    /** Whether the entry was marked read. */
    public boolean contains(long groupId) {
        return likeMap.containsKey(String.valueOf(groupId));
    }
}

/*
 * Background task that fills a like cache's count map from its cache file. The file is Base64 text
 * whose first three characters are a numeric type code, followed by JSON. Only code 100 is parsed,
 * as an array of "key_count" strings. Every failure is logged or skipped, and the stream is closed
 * in the finally block.
 */
package app.support;

import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONArray;

import dp.sdk.internal.core.impl.task.BaseTask;
import solvevik.support.util.DpCommonUtils;

public class LikeCacheLoader extends BaseTask {

    public final LikeCache source;
    private final String TAG = "LikeCache";

    public LikeCacheLoader(LikeCache source) {
        super();
        this.source = source;
    }

    @Override
    public void run() {
        File file = source.cacheFile;
        if (file == null || !file.exists()) {
            DpLog.log(TAG, "like cache init error: file null", null);
            return;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(source.cacheFile);
            byte[] bytes = DpCommonUtils.readBytes(fis);
            byte[] desBytes = Base64.decode(bytes, Base64.DEFAULT);
            String text = new String(desBytes);
            if (TextUtils.isEmpty(text) || text.length() < 3) {
                DpLog.log(TAG, "like cache load1", null);
                return;
            }
            // A non-numeric header throws here and is logged by the outer catch.
            int type = Integer.parseInt(text.substring(0, 3));
            String json = text.substring(3);
            if (TextUtils.isEmpty(json)) {
                DpLog.log(TAG, "like cache load2", null);
                return;
            }
            DpLog.log(TAG, "like cache: " + json, null);
            if (type == 100) {
                JSONArray array = DpCommonUtils.parseJsonArray(json);
                if (array != null && array.length() != 0) {
                    int size = 0;
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            String item = array.getString(i);
                            // Items without an underscore, with an empty key, or with a count of
                            // zero or less are skipped; a bad number drops only that item.
                            String[] split = item.split("_");
                            if (split != null && split.length >= 2) {
                                String arg1 = split[0];
                                int arg2 = Integer.parseInt(split[1]);
                                if (TextUtils.isEmpty(arg1) || arg2 <= 0) {
                                    continue;
                                }
                                source.countMap.put(arg1, arg2);
                                size++;
                                // The check follows the put, so at most 5001 entries are stored:
                                // the 5001st valid item is added and then the loop stops.
                                if (size > (50 * 100)) {
                                    break;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        } catch (Throwable e) {
            DpLog.log(TAG, "like cache init error: ", e);
        } finally {
            // Runs on every path after the try begins, including the early returns.
            DpCommonUtils.closeQuietly(fis);
        }
    }

}

/*
 * Counts uncaught exceptions whose stack trace mentions the DPSdk package. When three land within
 * five minutes, it deletes the SDK cache directory and re-runs UserAgentHolder.init. The
 * constructor installs the instance as the process-wide default handler and remembers the handler
 * it replaced. uncaughtException keeps its count and window start in a Properties file under the
 * crash subdirectory, then passes the exception on to that earlier handler. Failures while
 * counting are caught and logged, so the hand-off still runs.
 */
package app.support;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import solvevik.support.util.DpCommonUtils;
import dp.sdk.internal.core.impl.config.UserAgentHolder;

/**
 * 统计 SDK 引起的崩溃，5 分钟内累计 3 次时清理缓存目录
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Absolute path of the crash subdirectory, or null if appContext was missing or the lookup
     * failed at construction; uncaughtException retries the lookup in that case.
     */
    public String crashDir;

    public Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler() {
        // Read before being replaced, so the earlier handler still receives each exception once
        // counting is done.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        if (DpCommonUtils.appContext != null) {
            try {
                crashDir = DpCommonUtils.getSubDir(DpCommonUtils.appContext, "crash").getAbsolutePath();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        boolean isDP = false;
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String stackTrace = sw.toString();
            // The printed trace includes causes, so a match anywhere in the chain counts; crashes
            // without the package name skip counting entirely.
            isDP = stackTrace != null && stackTrace.contains(DPSdk.class.getPackage().getName());
        } catch (Throwable ihe) {
            // ignore
        }
        if (isDP) {
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                // crashDir 为空时再尝试获取一次
                if (TextUtils.isEmpty(crashDir)) {
                    if (DpCommonUtils.appContext != null) {
                        try {
                            crashDir = DpCommonUtils.getSubDir(DpCommonUtils.appContext, "crash").getAbsolutePath();
                        } catch (Throwable ignored2) {
                        }
                    }
                }

                if (!TextUtils.isEmpty(crashDir)) {
                    File file = new File(crashDir, "dp_crash.pro");
                    // A missing or unreadable file falls to the else branch, which writes a fresh
                    // count of 1 with the current time.
                    if (file.exists() && file.isFile() && file.canRead()) {
                        Properties properties = new Properties();
                        inputStream = new FileInputStream(file);
                        properties.load(inputStream);

                        String countStr = properties.getProperty("count", "0");
                        String lastTimeStr = properties.getProperty("last_time", "0");
                        // Corrupt values throw NumberFormatException here, which the outer catch
                        // logs, leaving the file as it was.
                        int count = Integer.valueOf(countStr);
                        long lastTime = Long.valueOf(lastTimeStr);
                        long now = System.currentTimeMillis();
                        boolean updateLastTime = false;
                        // last_time only moves when a new window opens, so the five minutes run
                        // from the first counted crash. Example: crashes at 0, 2 and 4 minutes
                        // reach count 3 and clear the cache, while a crash at 6 minutes after a
                        // count of 2 restarts the count at 1.
                        if (now - lastTime < 300000) {
                            updateLastTime = false;
                            count += 1;
                        } else {
                            updateLastTime = true;
                            count = 1;
                        }
                        boolean removeCache = count >= 3;
                        if (removeCache) {
                            count = 0;
                        }

                        DpLog.d("DPCrash", "==" + count + ", " + removeCache + ", " + updateLastTime, null);

                        if (!removeCache) {
                            properties.setProperty("count", String.valueOf(count));
                            if (updateLastTime) {
                                properties.setProperty("last_time", String.valueOf(System.currentTimeMillis()));
                            }
                            outputStream = new FileOutputStream(file);
                            properties.store(outputStream, "dp_crash_info");
                        } else {
                            // On the third crash the counter file is deleted rather than stored
                            // with 0, so the next SDK crash goes through the first-crash branch.
                            try { file.delete(); } catch (Throwable ignored1) {}
                        }

                        if (removeCache) {
                            DpLog.d("DPCrash", "clean1", null);
                            try {
                                String cd = DpCommonUtils.getCacheDir(DpCommonUtils.appContext);
                                if (!TextUtils.isEmpty(cd)) {
                                    DpCommonUtils.deleteRecursively(new File(cd));
                                }
                            } catch (Throwable ignored1) {
                            }
                            DpLog.d("DPCrash", "clean2", null);
                            try { UserAgentHolder.init(); } catch (Throwable ignored1) {}
                        }
                    } else {
                        Properties properties = new Properties();
                        properties.setProperty("count", String.valueOf(1));
                        properties.setProperty("last_time", String.valueOf(System.currentTimeMillis()));
                        outputStream = new FileOutputStream(file);
                        properties.store(outputStream, "dp_crash_info");
                        DpLog.d("DPCrash", "==first", null);
                    }
                }
            } catch (Throwable ie) {
                DpLog.d("DPCrash", "crash count error", ie);
            } finally {
                DpCommonUtils.closeQuietly(inputStream, outputStream);
            }
        }

        // Skipped when there is no earlier handler, or when it is this instance, which would call
        // itself without end.
        if (previousHandler != null && previousHandler != this) {
            previousHandler.uncaughtException(t, e);
        }
    }

}

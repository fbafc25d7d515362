/*
 * Turns a map of package name to page records into one Item per package. Each record's path is
 * resolved under external storage, and the files found there, recursing into directories, become
 * MediaItem entries with summed sizes. Entries are deduplicated by path, the app icon is attached,
 * and the Item goes to the collector. A pending cancel is consumed by the next onResult call,
 * which then does nothing.
 */
package app.media.scan.worker

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.core.di.AppComponentHolder
import app.cache.entry.PageRecord
import app.cache2.StorageUtils2
import app.record.path.RecordPaths
import app.media.model2.Item
import app.media.model2.MediaItem
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import app.util.ByteStringDecoder
import app.text.StringDecoder

class MediaScanner : AbstractMediaScanner() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 0x86)
        }
    }

    override fun onResult(
        result: Map<String, List<PageRecord>>,
        collector: Consumer<Item>,
        startIndex: Int
    ) {

        // 检查是否在开始前已被取消（快速返回机制）
        if (cancelled.get()) {
            // Clearing the flag limits the cancel to this one call, so the next onResult scans
            // normally.
            cancelled.set(false) // 重置取消标志
            return
        }

        // 设置扫描状态为运行中
        running.set(true)

        // 获取外部存储路径，如果为空则记录错误
        val mountRoot = StorageUtils2.getExternalStoragePath()
        // Without a mount root no record path can be resolved, so nothing reaches the collector.
        if (mountRoot.isEmpty()) {
            Log.e(
                ByteStringDecoder.decode(byteArrayOf(), 0x13),
                ByteStringDecoder.decode(byteArrayOf(), 0x39)
            )
            return
        }

        // 遍历扫描结果中的每个包名和对应的记录列表
        for ((packageName, records) in result) {

            // Checked once per package, so clearing running stops the loop before the next package
            // but not partway through one.
            if (!running.get()) {
                return
            }

            val files = mutableListOf<MediaItem>()
            var appName = ""
            var totalSize = 0L

            // 收集所有文件路径并计算总大小
            for (rec in records) {

                // The name comes from the first record whose slug is non-null and non-empty.
                if (appName.isEmpty()) {
                    appName = rec.slug ?: ""
                }

                val file = RecordPaths.pathOf(rec)
                // Records with no path, or whose path does not exist under the mount root, add
                // nothing.
                if (file.isNullOrEmpty()) continue
                val apkFile = File(mountRoot, file)
                if (!apkFile.exists()) continue
                collectFiles(files, apkFile, packageName, rec) { size ->
                    totalSize += size
                }
            }

            // 尝试获取应用的图标并处理
            // 加载应用图标（不缓存）
            val context = AppComponentHolder.baseAppComponent.context
            // A package that is not installed gets a null icon instead of failing the scan.
            val icon: Drawable? = try {
                val pi = context.packageManager.getPackageInfo(packageName, 0)
                pi.applicationInfo.loadIcon(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

            // 使用列表去重（最后才做），并做容量优化
            val uniqueFiles = mutableListOf<MediaItem>()
            // 1. 准备集合
            val seen = HashSet<String>(files.size * 2) // 预分配容量，避免重复扩容
            val deduped = ArrayList<MediaItem>(files.size)
            // 2. 遍历去重
            for (f in files) {
                // HashSet.add returns false for a path already seen, so paths [a, b, a] become [a,
                // b], keeping the original order.
                if (seen.add(f.path)) { // 只保留第一次出现的
                    deduped.add(f)
                }
            }
            uniqueFiles.addAll(deduped)

            // startIndex is passed through as the type of every Item built in this call.
            val bean = Item(
                type = startIndex,
                name = appName,
                path = packageName,
                icon = icon,
                size = totalSize,
                items = uniqueFiles,
            )
            collector.accept(bean)
        }
    }

    // 递归收集目录中的所有文件（路径是文件时收集它本身），并调用回调函数统计文件大小
    fun collectFiles(
        files: MutableList<MediaItem>,
        file: File,
        packageName: String,
        rec: PageRecord,
        onSize: Consumer<Long>
    ) {
        if (file.isDirectory) {
            val children = file.listFiles()
            // 空目录（或无法列出的目录）本身作为一个条目
            if (children == null || children.isEmpty()) {
                // These entries use 7 for both width and height instead of the record's
                // dimensions, and the directory's own length as their size.
                files.add(
                    createFileItem(
                        width = 7,
                        height = 7,
                        packageName = packageName,
                        mimeType = rec.mimeType,
                        fileName = file.name,
                        filePath = file.path,
                        size = file.length()
                    )
                )
                onSize.accept(file.length())
            }
            // orEmpty turns a null listing into no iterations, and an empty listing iterates
            // nothing either, so recursion only happens for non-empty directories.
            for (child in children.orEmpty()) {
                collectFiles(files, child, packageName, rec, onSize)
            }

        } else {
            // Anything that is not a directory is treated as a file, taking width and height from
            // the record, with 0 when either is absent.
            val size = file.length()
            onSize.accept(size)
            files.add(
                createFileItem(
                    width = rec.width ?: 0,
                    height = rec.height ?: 0,
                    packageName = packageName,
                    mimeType = rec.mimeType,
                    fileName = file.name,
                    filePath = file.path,
                    size = size
                )
            )
        }

    }


}

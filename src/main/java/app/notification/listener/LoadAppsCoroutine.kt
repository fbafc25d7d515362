package app.notification.listener

import android.content.pm.ApplicationInfo
import android.util.Log
import app.model3.NotifyItem
import app.lottie.anim2.GsonHolder
import app.reporting.KeyValueStore
import app.core.di.AppComponentHolder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class LoadAppsCoroutine {

    suspend fun load() {
        withContext(Dispatchers.IO) {
            NotificationStore.listeners.clear()
            val appComponent = AppComponentHolder.baseAppComponent
            val context = appComponent.context
            val loadedApps = mutableListOf<NotifyItem>()
            val packageManager = context.packageManager
            val installedApplications = packageManager.getInstalledPackages(0)
            for (installedApplication in installedApplications) {
                // 检查包信息和应用程序信息是否为空
                if (installedApplication?.applicationInfo == null) continue

                // 跳过当前应用
                if (installedApplication.packageName == context.packageName) continue

                // 跳过系统应用
                if ((installedApplication.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue

                val title = installedApplication.applicationInfo.loadLabel(packageManager).toString()
                val packageName = installedApplication.applicationInfo.packageName
                val drawable = installedApplication.applicationInfo.loadIcon(packageManager)
                loadedApps.add(NotifyItem(packageName, title, drawable))
                val tag = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 190)
                val builder = StringBuilder()
                o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.ooO00oo0(byteArrayOf(), 125, builder, title)
                o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.ooO00oo0(byteArrayOf(), 24, builder, packageName)
                Log.i(
                    tag,
                    builder.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 144))
                        .append(drawable).toString()
                )
                NotificationStore.drawableCache[packageName] = drawable
            }
            NotificationStore.listeners.addAll(loadedApps)
        }
        val str = KeyValueStore.getInstance().mmkv.decodeString(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 112)
        )
        if (str != null) {
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val map = try {
                GsonHolder.gson.value.fromJson<HashMap<String, String>>(str, type)
            } catch (e: java.lang.Exception) {
                null
            }
            if (map != null) {
                NotificationStore.labelCache = map
                for (item in NotificationStore.listeners) {
                    val key = item.title
                    if (map[key].isNullOrEmpty()) {
                        if (item.selected) {
                            NotificationStore.textCache.put(key, key)
                        }
                    } else {
                        item.selected = false
                    }
                }
            }
        } else {
            for (item in NotificationStore.listeners) {
                val key = item.title
                if (key == NotificationStore.stringList[0]
                    || key == NotificationStore.stringList[1]
                ) {
                    item.selected = false
                    NotificationStore.labelCache[key] = key
                } else if (item.selected) {
                    NotificationStore.textCache.put(key, key)
                }
            }
        }
        NotificationStore.listeners.sortWith(
            compareBy(
                NotifyItem::selected,
                NotifyItem::summary
            )
        )
        NotificationStore.appList
            .postValue(NotificationStore.listeners)
    }
}

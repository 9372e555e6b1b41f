/*
 * Handles a tap on a notification entry in the result list. It logs an analytics event, removes
 * the entry from the shared cache and from the adapter, then tries to open what the notification
 * pointed to. Opening falls back in steps: send the PendingIntent. If it was cancelled, call a
 * PendingIntent method by reflection and start the returned Intent. If that fails, build a
 * launcher intent for the entry's package. Finally it asks NotificationCleanService to rescan and,
 * when the list is empty, swaps the list for the content layout.
 */
package app.junk

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.content.pm.ResolveInfo
import android.view.View
import androidx.databinding.ViewDataBinding
import app.notification.NotificationCache
import app.notification.NotificationEntry
import app.stats.Analytics2
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.app.StringDecoder
import com.lorvono.pro.easy.app.fc.service.NotificationCleanService
import java.lang.reflect.Method

class JunkItemRemoveCallback(activity: RepeatFileResultPresenter) : BaseBindingAdapter.OnItemClickListener<NotificationEntry, ViewDataBinding> {
    val host: RepeatFileResultPresenter = activity

    override fun onItemClick(holder: ItemHolder, position: Int, data: NotificationEntry) {
        // Casting to the nullable type allows the null check below, even though the parameter is
        // declared non-null.
        val entry = data as NotificationEntry?
        if (entry != null) {
            Analytics2.getInstance().trackExpanded(
                StringDecoder.decode("",
                        ""),
                StringDecoder.decode("",
                        ""),
                *arrayOf(
                    host.activity!!.analyticsPage,
                    host.activity!!.analyticsSource
                )
            )
            val holder1 = NotificationCache.holder.instance!!
            // The same position indexes both the sorted cache list and the adapter list, so the
            // two lists must stay in the same order.
            holder1.getSortedEntries().removeAt(position)
            host.adapter!!.notifyItemRemoved(position)
            host.adapter!!.items.removeAt(position)
            val pendingIntent = entry.contentIntent
            val packageName = entry.packageName
            try {
                // A null contentIntent makes send a no-op, yet the notification is still marked as
                // opened.
                pendingIntent?.send()
                host.activity!!.notificationOpened = true
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()

                // 通过反射调用 PendingIntent 的方法，返回 Intent 时先尝试直接启动
                val methodName = StringDecoder.decode("",
                        "")
                // Reaching this catch means send actually ran, so pendingIntent is non-null here.
                val pendingIntentClass = pendingIntent!!.javaClass
                var result: Any?
                try {
                    val declaredMethod: Method = pendingIntentClass.getDeclaredMethod(methodName)
                    declaredMethod.isAccessible = true
                    result = declaredMethod.invoke(pendingIntent)
                } catch (e1: NoSuchMethodException) {
                    e1.printStackTrace()
                    result = null
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    result = null
                }
                // Any reflection failure, or a result that is not an Intent, leaves intent null
                // and goes straight to the launcher fallback.
                val intent = result as? Intent
                // The Boolean from startIntentSafely decides whether the fallback runs; false
                // counts as a failed launch.
                if (intent == null || !host.startIntentSafely(intent)) {
                    var cApp: ResolveInfo? = null
                    var launchIntent: Intent? = null
                    val packageManager: PackageManager = host.activity!!.applicationContext.packageManager
                    var packageInfo: PackageInfo? = null
                    try {
                        // Flags 0 requests basic package info. An unknown package leaves
                        // packageInfo null, which skips the launcher fallback entirely.
                        packageInfo = packageManager.getPackageInfo(packageName, 0)
                    } catch (e1: NameNotFoundException) {
                        e1.printStackTrace()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    if (packageInfo != null) {
                        // Matches the package's launcher activities, the same query a home screen
                        // makes.
                        val mainIntent: Intent = Intent(Intent.ACTION_MAIN,
                            null
                        )
                        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                        mainIntent.setPackage(packageInfo.packageName)
                        var apps: List<ResolveInfo?>?
                        try {
                            apps = packageManager.queryIntentActivities(mainIntent, 0)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            apps = null
                        }
                        if (apps != null && !apps.isEmpty()) {
                            // Only the first matching launcher activity is used.
                            cApp = apps[0]
                        }
                        if (cApp != null) {
                            val activityInfo = cApp.activityInfo
                            val ppName = activityInfo.packageName
                            val mcName = activityInfo.name
                            launchIntent = Intent(Intent.ACTION_MAIN)
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                            launchIntent.component = (ComponentName(ppName, mcName))
                        }
                    }
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        host.startIntentSafely(launchIntent)
                    }
                }
            }

            NotificationCleanService.sendScanBroadcast()
            // itemCount is read after the removal above, so removing the last entry hides the
            // title and list and shows the content layout.
            if (host.adapter!!.itemCount <= 0) {
                host.activity!!.binding!!.titleView.visibility = View.GONE
                host.activity!!.binding!!.contentLayout.visibility = View.VISIBLE
                host.activity!!.binding!!.listView.visibility = View.GONE
            }
        }
    }
}

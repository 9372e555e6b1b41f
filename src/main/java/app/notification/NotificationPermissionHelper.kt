/*
 * Checks whether the app may post notifications and, when it may not, offers a PermissionDialog
 * that leads to the system settings. The companion holds one shared instance plus helpers for the
 * check and for launching settings. Each instance keeps the dialog, activity, source and a
 * one-shot onGranted callback from the latest showPermissionDialog call.
 * PermissionDialogClickListener reads these fields on a tap, so showPermissionDialog must run
 * before any click.
 */
package app.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.dialog.PermissionDialog
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import app.stats.Analytics2
import prefs.Prefs

/**
 * Notification Permission Helper
 *
 * 负责通知权限的检查、申请和引导。
 */
class NotificationPermissionHelper {

    companion object {
        private const val REQUEST_CODE_NOTIFICATION_SETTINGS = 1005
        private var instance: NotificationPermissionHelper? = null
        /**
         * Creates the instance on the first call under a class lock and returns that same instance
         * afterwards.
         */
        fun getInstance(): NotificationPermissionHelper? {
            if (instance == null) {
                synchronized(NotificationPermissionHelper::class.java) {
                    if (instance == null) {
                        instance = NotificationPermissionHelper()
                    }
                }
            }
            return instance
        }
        /**
         * 检查通知权限是否已开启
         */
        fun isNotificationEnabled(): Boolean {
            return NotificationManagerCompat.from(ContextHolder.context).areNotificationsEnabled()
        }

        /**
         * 打开系统通知设置页面
         */
        @JvmStatic
        fun openNotificationSettings(activity: Activity?) {
            // API 26 and later use one action with the package name as an extra, and older
            // releases use another action that also passes the uid. Any exception, including the
            // one from activity!! on a null activity, falls through to the fallback below.
            try {
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = StringHelper.decodeString("", "")
                    intent.putExtra(StringHelper.decodeString("",
                        ""), activity!!.packageName)
                } else {
                    intent.action = StringHelper.decodeString("",
                        "")
                    intent.putExtra(StringHelper.decodeString("",
                        ""), activity!!.packageName)
                    intent.putExtra(StringHelper.decodeString("", ""),
                        activity.applicationInfo.uid)
                }
                activity.startActivityForResult(intent, REQUEST_CODE_NOTIFICATION_SETTINGS)
            } catch (e: Exception) {
                e.printStackTrace()
                val intent = Intent()
                try {
                    // The fallback opens a screen addressed by a URI built from the package name.
                    // If that also fails, including for a null activity, nothing opens and no
                    // error reaches the caller.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = StringHelper.decodeString("",
                        "")
                    intent.data = Uri.fromParts(StringHelper.decodeString("", ""),
                        activity!!.packageName, null)
                    activity.startActivityForResult(intent, REQUEST_CODE_NOTIFICATION_SETTINGS)
                } catch (e2: Throwable) {
                    // 回退方式也失败时忽略
                }
            }
        }
    }

    var dialog: PermissionDialog? = null

    fun isNotificationEnabled(): Boolean = Companion.isNotificationEnabled()
    /**
     * Run once on confirm and then cleared by PermissionDialogClickListener, so a later dialog
     * without a callback does not run it again.
     */
    var onGranted: (() -> Unit)? = null
    val TAG = StringHelper.decodeString("",
        "")
    var activity: AppCompatActivity? = null
    var source: String? = null

    /**
     * Check if we should show notification permission dialog
     *
     * @return true if we should show the dialog
     */
    fun shouldShowPermissionDialog(): Boolean {
        // An enabled permission returns early without touching the show counter.
        if (isNotificationEnabled()) {
            Logger.debug(TAG, StringHelper.decodeString("",
                ""))
            return false
        }
        // The show count is read with the interval as its first argument, just as the interval is
        // read with 5. Each call below the limit adds one, and reaching the limit resets the count
        // to 0 and returns true. With a limit of 5 and a count of 0, five calls return false as
        // the count climbs to 5, and the sixth returns true.
        val current = Prefs.getInt(Prefs.getInt(5, "key_notification_permission_dialog_interval", null),
            "key_notification_permission_dialog_show_count", null)
        val limit = Prefs.getInt(5, "key_notification_permission_dialog_interval", null)
        if (current >= limit) {
            Logger.debug(TAG, StringHelper.decodeString("",
                ""))
            Prefs.putInt(0, "key_notification_permission_dialog_show_count", null)
            return true
        } else {
            Logger.debug(TAG, StringHelper.decodeString("",
                "") + current + StringHelper.decodeString("",
                "") + limit + StringHelper.decodeString("",
                ""))
            Prefs.putInt(current + 1, "key_notification_permission_dialog_show_count", null)
        }
        return false
    }

    /**
     * Show notification permission dialog
     *
     * @param activity Activity to show dialog in
     * @param source Source identifier for tracking
     * @param onGranted Callback invoked when the confirm button is tapped (before opening the settings page)
     */
    fun showPermissionDialog(activity: AppCompatActivity, source: String?, onGranted: (() -> Unit)?) {
        this.activity = activity
        this.source = source
        this.onGranted = onGranted
        // The dialog is built once and reused; its listeners read activity, source and onGranted
        // from this helper at click time, so they act on the latest call's values.
        if (dialog == null) {
            dialog = PermissionDialog().apply {
                isCancelable = false
                messageText = ContextHolder.context.getString(R.string.i4)
                cancelText = ContextHolder.context.getString(R.string.i5)
                confirmText = ContextHolder.context.getString(R.string.i6)
                permissionKey = this@NotificationPermissionHelper.source
                confirmListener = PermissionDialogClickListener(this@NotificationPermissionHelper, 0)
                cancelListener = PermissionDialogClickListener(this@NotificationPermissionHelper, 1)
            }
        }
        // Showing is skipped while the dialog is already visible or the activity is finishing, and
        // the analytics event is sent only when the dialog is actually shown.
        if (!dialog!!.isVisible && !activity.isFinishing) {
            Analytics2.getInstance().trackWithExtra(StringHelper.decodeString("", ""),
                StringHelper.decodeString("",
                    ""), this.source)
            dialog!!.show(activity.supportFragmentManager, StringHelper.decodeString("", ""))
        }
    }

    /**
     * Check if dialog is currently showing
     *
     * @param context Context to check
     * @return true if dialog is showing
     */
    fun isDialogShowingFor(context: Context): Boolean {
        // Compares by reference, so only the exact activity last passed to showPermissionDialog
        // counts.
        return this.activity === context && dialog != null && dialog!!.isDialogShowing
    }
}

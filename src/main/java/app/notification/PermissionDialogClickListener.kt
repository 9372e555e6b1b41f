/*
 * Handles the two buttons of the notification permission dialog. Action 0 runs and clears the
 * owner's onGranted, opens settings for the owner's activity and dismisses; any other action only
 * dismisses. Both log an analytics event with the owner's source.
 */
package app.notification

import android.view.View
import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringHelper

/**
 * Listener for permission dialog buttons
 */
class PermissionDialogClickListener(private val owner: NotificationPermissionHelper, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                owner.onGranted?.let {
                    it.invoke()
                    owner.onGranted = null
                }
                NotificationPermissionHelper.openNotificationSettings(owner.activity)
                // Dismisses even if the activity has already saved its state.
                owner.dialog!!.dismissAllowingStateLoss()
                Analytics2.getInstance().trackWithExtra(StringHelper.decodeString("", ""), StringHelper.decodeString("", ""), owner.source)
            }
            else -> {
                owner.dialog!!.dismissAllowingStateLoss()
                Analytics2.getInstance().trackWithExtra(StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", ""), owner.source)
            }
        }
    }
}

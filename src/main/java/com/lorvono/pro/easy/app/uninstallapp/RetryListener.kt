/*
 * Handles the two actions of the empty/retry view on the uninstall page.
 */
package com.lorvono.pro.easy.app.uninstallapp

import android.view.View
import com.lorvono.pro.easy.app.fc.util.IntentFactory
import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView

class RetryListener(
    private val activity: UninstallAppActivity
) : EmptyAndRetryView.OnWidgetClickListener {

    override fun onRetryClick(view: View) {
        // Retry reloads, including system apps only if the permission is granted at that moment.
        activity.viewModel.setIncludeSystemApps(AppOpsPermissions.isPermissionGranted())
    }

    override fun onTextClick(view: View) {
        // Starts the intent built by IntentFactory, then sets wasRestored on the activity.
        val intent = IntentFactory.createAppDetailsIntent()
        activity.startActivity(intent)
        activity.wasRestored = true
    }
}

package com.lorvono.pro.easy.app.filecheck.permission

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.lorvono.pro.got.seven.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** The all-files access screen, started as the storage check starts it: opens the system page, shows the hint, returns once granted. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun returnsOnceAllFilesAccessIsGranted() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("emulated") // the device's shared storage, whose access is asked for
        allFilesAccess(app, AppOpsManager.MODE_ERRORED)
        val intent = Intent(app, PermissionActivity::class.java).putExtra(PermissionActivity.EXTRA_MODE, 1)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()

        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        // the hint comes 600 ms later, on its own screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val hint = shadowOf(activity).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, hint.component!!.className)
        assertEquals(app.getString(R.string.m7), hint.getStringExtra(MessageActivity.EXTRA_MESSAGE))
        val message = Robolectric.buildActivity(MessageActivity::class.java, hint).setup().get()
        message.binding!!.root.performClick() // a tap closes the hint
        assertTrue(message.isFinishing)

        // not granted yet: the poller keeps waiting
        val poller = activity.allFilesPoller
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(poller.thread.looper).idle()
        assertFalse(activity.isFinishing)

        allFilesAccess(app, AppOpsManager.MODE_ALLOWED)
        val thread = poller.thread
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        thread.join(5000) // the poll runs on the poller's own thread, which quits once access is granted
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(poller.running)

        // the notification-access helper's poller stops with its screen: granting later reopens nothing
        shadowOf(app).clearNextStartedActivities()
        val helper = Robolectric.buildActivity(PermissionActivity::class.java, Intent(intent).putExtra(PermissionActivity.EXTRA_MODE, 2)).setup()
        val listenerPoll = helper.get().permissionPoller.thread
        helper.destroy()
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", app.packageName + "/.Listener")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        listenerPoll.join(5000)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == PermissionActivity::class.java.name })

        // access already given: the helper returns at once with success
        val given = Robolectric.buildActivity(PermissionActivity::class.java, Intent(intent).putExtra(PermissionActivity.EXTRA_MODE, 2)).setup().get()
        assertTrue(given.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(given).resultCode)
    }

    private fun allFilesAccess(app: Application, mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
}

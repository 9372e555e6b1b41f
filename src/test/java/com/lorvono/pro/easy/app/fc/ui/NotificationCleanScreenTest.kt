/*
 * Robolectric tests for the notification cleaner. post resets the notification cache, creates the
 * listener service, adds one active notification per package through its shadow and calls
 * onNotificationPosted so that the service takes them in, polling until the cache holds the
 * expected count. The tests read the cleaner's on and off state through AdGate. The settings test
 * uses post last, to check that a ticked app's notification stays active in the service and out of
 * the cache.
 */
package com.lorvono.pro.easy.app.fc.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import app.binding.BaseSwitchItemBinding
import app.photo.adapter.CheckableItemAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.got.seven.R
import org.junit.Assert.assertFalse
import android.os.Looper
import app.binding.BaseListPanelBinding
import app.notification.NotificationCache
import android.app.Notification
import android.os.Bundle
import com.lorvono.pro.easy.app.fc.service.NotificationCleanService
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import prefs.AdGate
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job C7: the intercepted notifications are listed; cleaning all empties the list and ends on the result screen;
 *  the guide turns the cleaner on; the settings switch it off and keep a ticked app's notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationCleanScreenTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** The given apps post one notification each; waits until the cleaner service has taken [taken] of them. */
    private fun post(taken: Int, vararg pkgs: String): NotificationCleanService {
        // Clearing the singleton makes the count start from the notifications posted here, not
        // from earlier posts.
        NotificationCache.instance = null
        val service = Robolectric.buildService(NotificationCleanService::class.java).create().get()
        val shadow = Shadow.extract<ShadowNotificationListenerService>(service)
        for (pkg in pkgs) {
            val extras = Bundle().apply { putString("", "from $pkg") }
            shadow.addActiveNotification(pkg, 7, Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).setExtras(extras).build())
        }
        // A null argument works only because the service reads the shadow's active notifications
        // rather than the notification it is handed.
        service.onNotificationPosted(null)
        // Up to 100 rounds of 20 ms with no timeout assert; if the count is never reached, post
        // returns anyway and the caller's asserts report it.
        for (i in 0 until 100) {
            if (NotificationCache.getInstance().entries.size == taken) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return service
    }

    @Test
    fun listedNotificationsAreCleanedToTheResultScreen() {
        AdGate.setActive(true)
        // two apps post; the cleaner service takes their notifications in
        post(2, "com.example.shop", "com.example.news")

        val controller = Robolectric.buildActivity(NotificationCleanActivity::class.java, NotificationCleanActivity.createIntent(app, "")).setup()
        val activity = controller.get()
        val binding = activity.binding as BaseListPanelBinding
        // One row for each of the two packages that posted.
        assertEquals(2, binding.listView.adapter!!.itemCount)

        // Robolectric adds no window as app-visible (window visibility GONE), so the Lottie drawable is never told it shows
        binding.includedBinding.lottieView.drawable.setVisible(true, false)
        // The title view starts cleaning; the loop then allows up to 50 × 100 ms of looper time
        // for the screen to finish.
        binding.titleView.performClick()
        for (i in 0 until 50) {
            if (activity.isFinishing) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(NotificationCache.getInstance().getSortedEntries().isEmpty())
        assertEquals(ResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun guideWithListenerAccessTurnsTheCleanerOnAndOpensTheList() {
        // Lists the service's component under the enabled listeners setting, which marks listener
        // access as granted.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, NotificationCleanService::class.java).flattenToString())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NotificationGuideActivity.launch(host, "", "")
        val guide = Robolectric.buildActivity(NotificationGuideActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        guide.findViewById<View>(R.id.dp).performClick()
        assertTrue(AdGate.isOpen())
        assertEquals(NotificationCleanActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun settingsSwitchTurnsTheCleanerOffAndATickedAppIsLeftAlone() {
        // Reflection clears the singleton so that the app list is loaded fresh and includes the
        // package installed next.
        AppInfoManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The package gets an ApplicationInfo with the same name so that it can appear among the
        // listed apps.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.chat"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat" } })
        NotificationCleanSettingActivity.start(app, "", "")
        val settings = Robolectric.buildActivity(NotificationCleanSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val binding = settings.binding!!
        val switch = binding.itemView.findViewById<View>(R.id.m3)
        switch.performClick()
        assertFalse(AdGate.isEnabled())
        // The second click turns the cleaner back on, so the post at the end is still intercepted.
        switch.performClick()

        val rows = binding.recyclerView
        // Rows load off the main thread, so the test polls until the adapter has items.
        for (i in 0 until 100) {
            if (rows.adapter!!.itemCount > 0) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A 4000-pixel-tall layout gives holders to more rows, including the chat app's row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        val chat = (rows.adapter as CheckableItemAdapter).items.indexOfFirst { it.packageName == "com.example.chat" }
        ((rows.findViewHolderForAdapterPosition(chat) as ItemHolder).binding as BaseSwitchItemBinding).checkBox.performClick()

        // Only one of the two notifications should be taken: the shop's, while the ticked chat
        // app's stays active.
        val service = post(1, "com.example.chat", "com.example.shop")
        assertEquals(listOf("com.example.chat"), service.activeNotifications.map { it.packageName })
        assertEquals(listOf("com.example.shop"), NotificationCache.getInstance().getSortedEntries().map { it.packageName })
    }
}

package com.lorvono.pro.easy.app.fc.ui

import android.app.Application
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

/** Job C7: the intercepted notifications are listed; cleaning all empties the list and ends on the result screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationCleanScreenTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun listedNotificationsAreCleanedToTheResultScreen() {
        NotificationCache.instance = null
        AdGate.setActive(true)
        // two apps post; the cleaner service takes their notifications in
        val service = Robolectric.buildService(NotificationCleanService::class.java).create().get()
        val shadow = Shadow.extract<ShadowNotificationListenerService>(service)
        for (pkg in listOf("com.example.shop", "com.example.news")) {
            val extras = Bundle().apply { putString("", "from $pkg") }
            shadow.addActiveNotification(pkg, 7, Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).setExtras(extras).build())
        }
        service.onNotificationPosted(null)
        for (i in 0 until 100) {
            if (NotificationCache.getInstance().entries.size == 2) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val controller = Robolectric.buildActivity(NotificationCleanActivity::class.java, NotificationCleanActivity.createIntent(app, "")).setup()
        val activity = controller.get()
        val binding = activity.binding as BaseListPanelBinding
        assertEquals(2, binding.listView.adapter!!.itemCount)

        // Robolectric adds no window as app-visible (window visibility GONE), so the Lottie drawable is never told it shows
        binding.includedBinding.lottieView.drawable.setVisible(true, false)
        binding.titleView.performClick()
        for (i in 0 until 50) {
            if (activity.isFinishing) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(NotificationCache.getInstance().getSortedEntries().isEmpty())
        assertEquals(ResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

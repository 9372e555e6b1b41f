package com.lorvono.pro.easy.app.fc.ui

import android.app.Application
import android.os.Looper
import app.binding.BaseListPanelBinding
import app.notification.NotificationCache
import app.notification.NotificationEntry
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.lib.utils.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job C7: the intercepted notifications are listed; cleaning all empties the list and ends on the result screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationCleanScreenTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun entry(pkg: String, title: String): NotificationEntry {
        val notification = android.app.Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build()
        notification.extras.putString("", title)
        val sbn = android.service.notification.StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, notification, android.os.Process.myUserHandle(), 0L)
        return NotificationEntry(sbn)
    }

    @Test
    fun listedNotificationsAreCleanedToTheResultScreen() {
        ContextHolder.context = app
        NotificationCache.instance = null
        NotificationCache.getInstance().entries.addAll(listOf(entry("com.example.shop", "Sale"), entry("com.example.news", "Headline")))

        val controller = Robolectric.buildActivity(NotificationCleanActivity::class.java, NotificationCleanActivity.createIntent(app, "")).setup()
        val activity = controller.get()
        val binding = activity.binding as BaseListPanelBinding
        assertEquals(2, binding.listView.adapter!!.itemCount)

        binding.titleView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(NotificationCache.getInstance().getSortedEntries().isEmpty())
        assertEquals(ResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

package com.lorvono.pro.easy.app.fc.ui

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.view.View
import app.junk.CleanDialogFragment
import app.report.ReportItem
import com.lorvono.pro.easy.app.cusview.HeaderView
import com.lorvono.pro.easy.app.cusview.TreeManager
import com.lorvono.pro.easy.app.fc.helper.JunkClearHelperTest.write
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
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

/** WhatsApp clean (C6), started as the app starts it, on files written to the storage. */
@RunWith(RobolectricTestRunner::class)
class ProfessionalCleanActivityTest {

    /** Runs the main looper (and its clock) until done, while the cleaners' threads work. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** The screen the app's own start method opens from a host screen. */
    private fun <T : Activity> open(type: Class<T>, start: (Activity) -> Unit): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A user's click after a pause (the screens ignore clicks closer than 800 ms). */
    private fun click(view: View) {
        DoubleClickGuard.getInstance().lastClickTime = 0
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun layout(list: View) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }


    /** The select icon of a row of a tree list. */
    private fun badge(tree: HeaderView, node: TreeManager.Node): View {
        layout(tree)
        return tree.getChildAt(tree.shownNodes().indexOf(node)).findViewById(R.id.en)
    }


    /** The screen ends on the result screen with the freed size. */
    private fun assertResult(screen: Activity, freed: Long) {
        await { screen.isFinishing }
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals(freed, result.getParcelableExtra<ReportItem>("")!!.size)
    }

    @Test
    fun whatsAppMediaOfTheChosenKindIsDeleted() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        ShadowEnvironment.addExternalDir("emulated") // the shared storage whose all-files access the clean checks
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val image = write("WhatsApp/Media/WhatsApp Images/IMG-1.jpg", 1000)
        val sent = write("WhatsApp/Media/WhatsApp Images/Sent/IMG-2.jpg", 500)
        val video = write("WhatsApp/Media/WhatsApp Video/VID-1.mp4", 700)
        val cache = write("Android/data/com.whatsapp/cache/c.bin", 200)

        val screen = open(ProfessionalCleanActivity::class.java) { ProfessionalCleanActivity.start(it, "", "") }
        val tree = screen.binding!!.bottomBar.headerView
        await { tree.getRootNode().children.isNotEmpty() }
        val images = tree.getRootNode().children.first { (it.data as ProfessionalCategory).desc == "WhatsApp Images" }

        click(badge(tree, images))
        assertEquals(1500L, screen.getViewModel().getTotalSize())
        click(screen.binding!!.bottomBar.titleText)
        click((screen.controller as CleanDialogFragment).confirmDialog!!.binding!!.tvStore)
        assertResult(screen, 1500L)
        assertFalse(image.exists() || sent.exists())
        assertTrue(video.exists() && cache.exists())
    }
}

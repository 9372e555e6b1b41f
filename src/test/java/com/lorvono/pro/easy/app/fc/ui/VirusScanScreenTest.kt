package com.lorvono.pro.easy.app.fc.ui

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseTextItemBinding
import app.binding.ContentListBase
import app.binding.ItemCardBase
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.Prefs
import app.scan2.JsonListParser
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import java.io.File

/** Job C8: the virus intro starts the scan, an app whose APK is on the signature list is listed, and its button uninstalls it;
 * ignored, it goes on the ignore list and a rescan ends on the result screen. */
@RunWith(RobolectricTestRunner::class)
class VirusScanScreenTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /** An installed app whose APK is on the signature list; consent given before. */
    private fun installInfected() {
        AppInfoManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val apk = File(app.cacheDir, "infected.apk")
        apk.writeText("X5O!P%@AP[4\\PZX54(P^)7CC)7}\$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!\$H+H*", Charsets.US_ASCII)
        val info = PackageInfo()
        info.packageName = "com.example.infected"
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = info.packageName
        info.applicationInfo!!.sourceDir = apk.path
        shadowOf(app.packageManager).installPackage(info)
        Prefs.putBoolean("key_virus_first_confirm", null, false)
    }

    /** The intro starts the scan; the scan screen finishes on the screen it opens next. */
    private fun scan(): Intent {
        val intro = Robolectric.buildActivity(VirusScanActivity::class.java, VirusScanActivity.createIntent(app, "", "")).setup().get()
        (intro.binding as ItemCardBase).primaryButton.performClick()
        val scan = Robolectric.buildActivity(ScanActivity::class.java, next()).setup().get()
        var results: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            results = shadowOf(app).nextStartedActivity
            if (results != null) break
            Thread.sleep(20)
        }
        assertEquals(true, scan.isFinishing)
        return results!!
    }

    /** The results screen, laid out; its rows are the section title and the app. */
    private fun results(intent: Intent): Pair<AppUninstallActivity, ItemHolder> {
        assertEquals(AppUninstallActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(AppUninstallActivity::class.java, intent).setup().get()
        val rows: RecyclerView = (list.binding as ContentListBase).recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        assertEquals(2, rows.childCount)
        return list to rows.getChildViewHolder(rows.getChildAt(1)) as ItemHolder
    }

    @Test
    fun infectedAppIsListedAndUninstalled() {
        installInfected()
        (results(scan()).second.binding as BaseTextItemBinding).actionButton.performClick()
        val uninstall = next()
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.action)
        assertEquals("com.example.infected", uninstall.data!!.schemeSpecificPart)
    }

    @Test
    fun ignoredAppGoesOnTheIgnoreListAndARescanEndsOnTheResult() {
        installInfected()
        val (list, row) = results(scan())
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.confirmDialog!!.binding!!.subtitleText.performClick() // ignore
        assertEquals(listOf("com.example.infected"), JsonListParser.readStringList())
        assertEquals(ResultActivity::class.java.name, next().component!!.className)
        assertEquals(ResultActivity::class.java.name, scan().component!!.className)
    }
}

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
import java.io.File

/** Job C8: the virus intro starts the scan, an app whose APK is on the signature list is listed, and its button uninstalls it. */
@RunWith(RobolectricTestRunner::class)
class VirusScanScreenTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun infectedAppIsListedAndUninstalled() {
        AppInfoManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val apk = File(app.cacheDir, "infected.apk")
        apk.writeText("X5O!P%@AP[4\\PZX54(P^)7CC)7}\$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!\$H+H*", Charsets.US_ASCII)
        val info = PackageInfo()
        info.packageName = "com.example.infected"
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = info.packageName
        info.applicationInfo!!.sourceDir = apk.path
        shadowOf(app.packageManager).installPackage(info)
        Prefs.putBoolean("key_virus_first_confirm", null, false) // consent given before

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
        assertEquals(AppUninstallActivity::class.java.name, results!!.component!!.className)
        assertEquals(true, scan.isFinishing)

        val list = Robolectric.buildActivity(AppUninstallActivity::class.java, results).setup().get()
        val rows: RecyclerView = (list.binding as ContentListBase).recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        assertEquals(2, rows.childCount) // the section title and the app
        ((rows.getChildViewHolder(rows.getChildAt(1)) as ItemHolder).binding as BaseTextItemBinding).actionButton.performClick()
        val uninstall = next()
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.action)
        assertEquals("com.example.infected", uninstall.data!!.schemeSpecificPart)
    }
}

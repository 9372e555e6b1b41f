package com.lorvono.pro.easy.app.fc

import android.app.Activity
import android.Manifest
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PermissionInfo
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseCardItemBinding
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.uninstallapp.ScanState
import com.lorvono.pro.easy.app.uninstallapp.UnInstallAppActivity
import app.binding.BaseListScreenBinding
import com.lorvono.pro.easy.app.fc.device.activity.DeviceInfoActivity
import com.lorvono.pro.easy.app.fc.permission.manager.PermissionDetailActivity
import com.lorvono.pro.easy.app.fc.permission.manager.PermissionManagerActivity
import com.lorvono.pro.easy.app.fc.process.AppProcessActivity
import com.lorvono.pro.easy.app.fc.process.AppProcessStopAdActivity
import com.lorvono.pro.easy.app.fc.process.AppProcessStopResultActivity
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import org.robolectric.android.controller.ActivityController
import com.lorvono.pro.easy.app.feature.battery.BatteryInfoActivity
import com.lorvono.pro.easy.app.filecleaner.folder.FolderActivity
import java.io.File
import com.lorvono.pro.got.seven.R
import java.time.Duration
import com.lorvono.pro.easy.app.fc.flavor.RouteFactory
import com.lorvono.pro.easy.lib.utils.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The device tools (jobs C9-C14), each started through the route the home cards and pushes use (RouteFactory). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceToolsScreensTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContextHolder.context = app
        // the installed-app list is read once per process: read it again for this test's apps
        AppInfoManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        DoubleClickGuard.instance = null // the clock starts again with each test
    }

    /** Starts the screen of route [type] and runs it until [done] holds (its loading runs off the main thread). */
    private fun <T : Activity> open(type: Int, done: (T) -> Boolean): T = start(type, done).get()

    private fun <T : Activity> start(type: Int, done: (T) -> Boolean): ActivityController<T> {
        val intent = RouteFactory(type)(app, "", "")
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        waitFor { done(controller.get()) }
        return controller
    }

    /** Installs an app the way the package manager lists it. */
    private fun install(packageName: String, label: String, flags: Int = 0, permissions: Map<String, Boolean> = emptyMap()) {
        val info = PackageInfo()
        info.requestedPermissions = permissions.keys.toTypedArray()
        info.requestedPermissionsFlags = permissions.values.map { if (it) PackageInfo.REQUESTED_PERMISSION_GRANTED else 0 }.toIntArray()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        info.applicationInfo!!.nonLocalizedLabel = label
        info.applicationInfo!!.flags = flags
        shadowOf(app.packageManager).installPackage(info)
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The texts of the list's rows, in order. */
    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun emptyFoldersAreListedAndDeleted() {
        val storage = Environment.getExternalStorageDirectory()
        val empty = listOf(File(storage, "EmptyA"), File(storage, "EmptyB"), File(storage, "Docs/EmptyC"))
        empty.forEach { it.mkdirs() }
        File(storage, "EmptyB/inner").mkdirs()
        File(storage, "Docs/note.txt").writeText("kept")
        val activity = open<FolderActivity>(2) { it.getBinding().customItem.recyclerView.adapter != null }
        val list = activity.getBinding().customItem
        assertEquals(empty.map { it.path }.sorted(), rows(list.recyclerView).filter { it.isNotEmpty() }.sorted())

        list.actionButton.performClick()
        waitFor { activity.isFinishing }
        assertTrue(empty.none { it.exists() })
        assertTrue(File(storage, "Docs/note.txt").exists())
    }
}

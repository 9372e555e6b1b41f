/*
 * Opens each device tool through the intent RouteFactory builds for its route number. It then
 * builds the activity named by that intent's component and polls the main looper until the
 * screen's background loading has produced something to check. Before a screen opens, the tests
 * set up fake packages, permission entries, sticky broadcasts or files on emulated external
 * storage. RecyclerView rows are flattened to " | "-joined text and compared. The static instances
 * of AppInfoManager and DoubleClickGuard are cleared before each test so that state from one test
 * does not carry into the next.
 */
package com.lorvono.pro.easy.app.fc

import android.app.Activity
import android.Manifest
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PermissionInfo
import android.content.Intent
import android.graphics.Rect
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device tools (jobs C9-C14), each started through the route the home cards and pushes use (RouteFactory). */
@RunWith(RobolectricTestRunner::class)
class DeviceToolsScreensTest {
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // the installed-app list is read once per process: read it again for this test's apps
        AppInfoManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        DoubleClickGuard.instance = null // the clock starts again with each test
    }

    /** Starts the screen of route [type] and runs it until [done] holds (its loading runs off the main thread). */
    private fun <T : Activity> open(type: Int, done: (T) -> Boolean): T = start(type, done).get()

    /**
     * Builds the route's intent, loads the activity class named by its component and runs create,
     * start and resume through setup() before polling. The controller is returned so that a test
     * can drive later lifecycle steps, as the running-apps test does.
     */
    private fun <T : Activity> start(type: Int, done: (T) -> Boolean): ActivityController<T> {
        // The value of RouteFactory(type) is invoked with the application and two blank strings to
        // get the intent; the intent must name a component, or the !! below throws.
        val intent = RouteFactory(type)(app, "", "")
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        waitFor { done(controller.get()) }
        return controller
    }

    /** Installs an app the way the package manager lists it. */
    private fun install(packageName: String, label: String, flags: Int = 0, permissions: Map<String, Boolean> = emptyMap()) {
        val info = PackageInfo()
        // Permission names and granted flags are both taken from the same map, so index i of each
        // array describes one permission: true sets REQUESTED_PERMISSION_GRANTED, false leaves 0.
        info.requestedPermissions = permissions.keys.toTypedArray()
        info.requestedPermissionsFlags = permissions.values.map { if (it) PackageInfo.REQUESTED_PERMISSION_GRANTED else 0 }.toIntArray()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        // The package manager returns nonLocalizedLabel as the label when no resource label
        // exists, so the screens show the given text, such as Alpha or Beta.
        info.applicationInfo!!.nonLocalizedLabel = label
        info.applicationInfo!!.flags = flags
        // The running-apps test calls install again for an existing package name to give Beta the
        // stopped flag.
        shadowOf(app.packageManager).installPackage(info)
    }

    /**
     * Polls up to 100 times, idling the main looper and then sleeping 50 ms, so background work
     * gets about 5 seconds in all. The condition is checked after each idle, and running out of
     * passes throws rather than returning.
     */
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
        // Lays the list out 20000 pixels tall so that the RecyclerView binds a child for each row
        // rather than only the rows that fit a screen; rows past that height would not be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Each bound row becomes the texts of its TextViews joined by " | ", which is how a label
        // and value row reads as "BRAND | " followed by the brand in the check below.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
    }

    /**
     * Depth-first: a TextView gives its text, a ViewGroup gives its children's texts in child
     * order, and any other view gives nothing. TextView subclasses such as Button are caught by
     * the first branch.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun deviceInfoShowsTheDevice() {
        // Route 4 opens DeviceInfoActivity, and the adapter being set is taken as the sign that
        // the loaded list is in place.
        val activity = open<DeviceInfoActivity>(4) { (it.binding as BaseListScreenBinding).recyclerView.adapter != null }
        val list = rows((activity.binding as BaseListScreenBinding).recyclerView)
        // The first row must carry both the model and the release; the row text is passed as the
        // message so that a failure shows it.
        assertTrue(list[0], list[0].contains(Build.MODEL) && list[0].contains(Build.VERSION.RELEASE))
        assertTrue(list.toString(), list.contains("BRAND | " + Build.BRAND))
        assertTrue(list.toString(), list.contains("SDK_INT | " + Build.VERSION.SDK_INT))
    }

    @Test
    fun batteryShowsTheBroadcastAndFollowsIt() {
        // the battery broadcast's action and extras have hidden names (blank here): this build reads every value under ""
        app.sendStickyBroadcast(Intent("").putExtra("", 57))
        val activity = open<BatteryInfoActivity>(5) { it.getBinding().levelText.text.isNotEmpty() }
        val binding = activity.getBinding()
        // The same value appears twice: as an int formatted into string b7 for the level text, and
        // as the string "57" formatted into string ax for the first row's subtitle.
        assertEquals(app.getString(R.string.b7, 57), binding.levelText.text.toString())
        assertEquals(app.getString(R.string.ax, "57"), binding.firstRow.subtitleText.text.toString())
        // The progress bar is checked only after the main looper's clock has moved on 500 ms, the
        // time the test allows for it to reach 57.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(57, binding.progressBar.progress)

        // A second sticky broadcast with level 30 must update the screen that is already open, so
        // the screen has to keep listening after its first read.
        app.sendStickyBroadcast(Intent("").putExtra("", 30))
        waitFor { binding.levelText.text.toString() == app.getString(R.string.b7, 30) }
    }

    @Test
    fun emptyFoldersAreListedAndDeleted() {
        val storage = Environment.getExternalStorageDirectory()
        // The three folders in this list end up with no files. EmptyB gets an empty child folder
        // and Docs gets a file, so EmptyB is expected in the list without its child, and Docs is
        // not listed while Docs/EmptyC is.
        val empty = listOf(File(storage, "EmptyA"), File(storage, "EmptyB"), File(storage, "Docs/EmptyC"))
        empty.forEach { it.mkdirs() }
        File(storage, "EmptyB/inner").mkdirs()
        File(storage, "Docs/note.txt").writeText("kept")
        val activity = open<FolderActivity>(2) { it.getBinding().customItem.recyclerView.adapter != null }
        val list = activity.getBinding().customItem
        // Rows without text are dropped and both sides are sorted, so the check ignores row order
        // and textless rows.
        assertEquals(empty.map { it.path }.sorted(), rows(list.recyclerView).filter { it.isNotEmpty() }.sorted())

        // The action button removes the listed folders and the screen finishes, while note.txt
        // must survive, so Docs itself is left in place.
        list.actionButton.performClick()
        waitFor { activity.isFinishing }
        assertTrue(empty.none { it.exists() })
        assertTrue(File(storage, "Docs/note.txt").exists())
    }

    @Test
    fun runningAppsAreListedAndStopped() {
        install("com.example.beta", "Beta")
        install("com.example.alpha", "Alpha")
        // FLAG_STOPPED marks Idle as not running, so it must not appear in the list.
        install("com.example.idle", "Idle", ApplicationInfo.FLAG_STOPPED)
        // Route 0 opens AppProcessActivity; start() is used instead of open() because the
        // controller is needed later to cycle the lifecycle.
        val controller = start<AppProcessActivity>(0) { it.adapter != null }
        val activity = controller.get()
        val list = activity.binding!!.recyclerView
        val rows = rows(list)
        // Alpha's index must be at least 0 and below Beta's, so the list is in label order even
        // though Beta was installed first.
        assertTrue(rows.toString(), rows.indexOfFirst { "Alpha" in it } in 0 until rows.indexOfFirst { "Beta" in it })
        assertTrue(rows.none { "Idle" in it })

        // a row opens the app's details screen (where the user stops it), then the done page
        val beta = rows.indexOfFirst { "Beta" in it }
        list.findViewHolderForAdapterPosition(beta)!!.itemView.performClick()
        // Robolectric does not launch started activities, so the stop screen is built by hand from
        // the intent the click started.
        val stop = shadowOf(activity).nextStartedActivity
        assertEquals(AppProcessStopAdActivity::class.java.name, stop.component!!.className)
        val stopScreen = Robolectric.buildActivity(AppProcessStopAdActivity::class.java, stop).setup().get()
        // On setup, the stop screen starts an intent whose data string is the bare package name.
        assertEquals("com.example.beta", shadowOf(stopScreen).nextStartedActivity.dataString)
        // Moving the looper clock on 600 ms lets the stop screen start the result page it
        // schedules.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val result = shadowOf(stopScreen).nextStartedActivity
        assertEquals(AppProcessStopResultActivity::class.java.name, result.component!!.className)
        val done = Robolectric.buildActivity(AppProcessStopResultActivity::class.java, result).setup().get()
        done.binding!!.root.performClick() // a tap closes the done page
        assertTrue(done.isFinishing)

        // back on the list, the stopped app's row is off
        install("com.example.beta", "Beta", ApplicationInfo.FLAG_STOPPED)
        // Cycling the held controller through pause, stop, restart, start and resume stands in for
        // returning to the list. The test then expects Beta's row, at the same adapter position,
        // to become disabled.
        controller.pause().stop().restart().start().resume()
        waitFor { !list.findViewHolderForAdapterPosition(beta)!!.itemView.isEnabled }
    }

    @Test
    fun appPermissionsAreListedMostSensitiveFirst() {
        // the system gives the camera's level with a flag bit beside 'dangerous'
        for ((name, level) in mapOf(Manifest.permission.CAMERA to (PermissionInfo.PROTECTION_DANGEROUS or PermissionInfo.PROTECTION_FLAG_INSTANT),
                Manifest.permission.RECORD_AUDIO to PermissionInfo.PROTECTION_DANGEROUS, Manifest.permission.INTERNET to PermissionInfo.PROTECTION_NORMAL)) {
            // Each permission is registered with its protection level and with its own name as its
            // label, so the detail rows can be matched against the permission constants.
            shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().also { it.name = name; it.protectionLevel = level; it.nonLocalizedLabel = name })
        }
        // Net requests only INTERNET, a normal permission. Cam requests CAMERA (granted),
        // RECORD_AUDIO (not granted) and INTERNET.
        install("com.example.net", "Net", permissions = mapOf(Manifest.permission.INTERNET to true))
        install("com.example.cam", "Cam", permissions = mapOf(Manifest.permission.CAMERA to true,
            Manifest.permission.RECORD_AUDIO to false, Manifest.permission.INTERNET to true))
        val activity = open<PermissionManagerActivity>(1) { it.binding!!.recyclerList.adapter != null }
        val list = activity.binding!!.recyclerList
        val rows = rows(list)
        // Cam has two dangerous requests whether granted or not, with camera's extra flag bit
        // still counting as dangerous, so the expected text is string `is` formatted with 2, and
        // Cam is expected in row 0.
        val twoSensitive = String.format(app.getString(R.string.`is`), 2)
        assertTrue(rows.toString(), rows[0].contains("Cam") && rows[0].contains(twoSensitive))
        assertTrue(rows.toString(), rows.any { it.contains("Net") })

        // Row 0 is Cam, so the click opens Cam's detail screen, which is built by hand from the
        // started intent.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(PermissionDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { detail.binding!!.title.text.toString() == "Cam" }
        assertEquals(twoSensitive, detail.binding!!.summary.text.toString())
        val permissions = rows(detail.binding!!.list)
        // Only the last " | " part of each row is compared. The expected order is string ir, then
        // CAMERA and RECORD_AUDIO, then string iq, then INTERNET, so the dangerous permissions are
        // grouped ahead of the normal one.
        assertEquals(listOf(app.getString(R.string.ir), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            app.getString(R.string.iq), Manifest.permission.INTERNET), permissions.map { it.split(" | ").last() })

        // the button opens the app's page in the system settings
        detail.binding!!.action.performClick()
        // The started intent's data carries the bare package name as its scheme-specific part.
        assertEquals("com.example.cam", shadowOf(detail).nextStartedActivity.data!!.schemeSpecificPart)
    }

    /** The dialog the screen shows last. */
    private fun dialog(activity: AppCompatActivity): BaseCardItemBinding {
        // Idling first lets pending fragment transactions commit; the last CommonDialog in the
        // fragment list is then the most recently added one.
        shadowOf(Looper.getMainLooper()).idle()
        return (activity.supportFragmentManager.fragments.last { it is CommonDialog } as CommonDialog).binding!!
    }

    @Test
    fun appsAreSortedTickedAndUninstalled() {
        install("com.example.zed", "Zed")
        install("com.example.ace", "Ace")
        // Route 3 opens UnInstallAppActivity, and the screen counts as ready once a CommonDialog
        // is among its fragments.
        val activity = open<UnInstallAppActivity>(3) { it.supportFragmentManager.fragments.any { f -> f is CommonDialog } }
        // no usage access: the screen asks for it first; refused, it lists the apps by name without sizes
        dialog(activity).tvNeutral.performClick()
        val content = activity.binding!!.content
        // The view model's state reaching ScanState.Loaded marks the end of the scan.
        waitFor { activity.viewModel.uiState.value is ScanState.Loaded }
        // getGlobalVisibleRect returns true if any part of the button is visible, and the height
        // check requires the whole button to be.
        assertTrue(Rect().let { content.button.getGlobalVisibleRect(it) && it.height() == content.button.height }) // on screen below the list
        // Each row is reduced to Ace or Zed, and rows with neither are dropped, so other rows do
        // not affect the order checks.
        fun names() = rows(content.recyclerView).filter { "Ace" in it || "Zed" in it }.map { if ("Ace" in it) "Ace" else "Zed" }
        // The first listing is ascending by name.
        assertEquals(listOf("Ace", "Zed"), names())
        content.includedLeft.row.performClick() // the name tab again turns the order round
        waitFor { names() == listOf("Zed", "Ace") }
        content.includedMiddle.row.performClick() // sorting by size needs usage access: asked again
        // Tapping the size tab brings up the dialog titled with string qv, which is dismissed
        // through its neutral button.
        assertEquals(app.getString(R.string.qv), dialog(activity).tvTitle.text.toString())
        dialog(activity).tvNeutral.performClick()

        // tick Ace and uninstall it
        content.recyclerView.findViewHolderForAdapterPosition(rows(content.recyclerView).indexOfFirst { "Ace" in it })!!
            .itemView.findViewById<View>(R.id.tf).performClick()
        // The bottom button is expected to become enabled once a row's tf view is ticked.
        waitFor { content.button.isEnabled }
        content.button.performClick()
        // The button leads to a dialog titled with string qq, whose neutral button then starts the
        // uninstall request for a result.
        waitFor { dialog(activity).tvTitle.text.toString() == app.getString(R.string.qq) }
        dialog(activity).tvNeutral.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val uninstall = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.example.ace", uninstall.data!!.schemeSpecificPart)
        // The package is removed from the fake package manager before RESULT_OK is delivered, so
        // that when the screen handles the result it can no longer find Ace.
        shadowOf(app.packageManager).removePackage("com.example.ace")
        shadowOf(activity).receiveResult(uninstall, Activity.RESULT_OK, null)
        waitFor { names() == listOf("Zed") }
    }
}

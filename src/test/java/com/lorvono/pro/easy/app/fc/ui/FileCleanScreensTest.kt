/*
 * Robolectric tests that drive four file-clean screens from start to finish. Each test writes
 * files to the shadowed storage with the shared write helper and opens the screen through its own
 * static start method from a host activity. It then waits on the main looper while the scan runs
 * on other threads, ticks one item by clicking its row, confirms in the screen's dialog, and
 * checks the freed size on the result screen and which files are left. The helpers work together:
 * click clears the double-click guard and idles, row and badge lay the list out first so its rows
 * exist, and play is called on each screen's animation before the clean is started.
 */
package com.lorvono.pro.easy.app.fc.ui

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseIconRowBinding
import app.binding.ToolCardBindingBase
import app.binding.TwoImageBindingBase
import app.junk.CleanDialogFragment
import app.junk.RepeatFileDetailPresenter
import app.junk.TrashCleanPresenter
import app.junk.VideoScanPresenter
import app.report.ReportItem
import app.ui.base.ItemHolder
import com.airbnb.lottie.LottieAnimationView
import com.lorvono.pro.easy.app.cusview.HeaderView
import com.lorvono.pro.easy.app.cusview.TreeManager
import com.lorvono.pro.easy.app.fc.helper.JunkClearHelperTest.write
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.easy.app.main.adapter.RepeatFileItem
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import format.SizeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** Large-file, video, duplicate-file and WhatsApp clean (C3-C6): each screen started as the app starts it, on files written to the storage. */
@RunWith(RobolectricTestRunner::class)
class FileCleanScreensTest {

    @Before
    fun setUp() {
        // frames only as the clock moves, so that a looping animation does not hold the looper
        ShadowChoreographer.setPaused(true)
    }

    /** Runs the main looper (and its clock) until done, while the cleaners' threads work. */
    private fun await(done: () -> Boolean) {
        // A 20 s wall-clock deadline; because done is checked before each round, a condition that
        // is already true returns at once without idling.
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Each round moves the main looper's clock 50 ms, which runs the tasks and, with the
            // choreographer paused, the frames due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short sleep gives the worker threads real time to finish and post their results
            // to the main looper.
            Thread.sleep(5)
        }
    }

    /** The screen the app's own start method opens from a host screen. */
    private fun <T : Activity> open(type: Class<T>, start: (Activity) -> Unit): T {
        // A plain activity, created and resumed, serves only as the context whose started intents
        // shadowOf records.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        // Takes the intent the start method queued; the assert checks that it targets the expected
        // screen, which is then built from that same intent so it gets the extras the app sets.
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A user's click after a pause (the screens ignore clicks closer than 800 ms). */
    private fun click(view: View) {
        // Zeroing the guard's last click time makes every click count as the first after a pause,
        // so clicks made close together are all handled.
        DoubleClickGuard.getInstance().lastClickTime = 0
        // performClick returns true only when a click listener ran, so this also asserts that the
        // view is clickable.
        assertTrue(view.performClick())
        // Lets the looper run whatever the click posted, such as a dialog or a list change, before
        // the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun layout(list: View) {
        // An exact 1080x1920 measure and layout makes the list create child views for the rows
        // that fit; before this, view-holder lookups find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** The view lies whole inside the screen's window, once the next frame has laid it out. */
    private fun inWindow(view: View): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // getGlobalVisibleRect is false when the view is fully clipped, and a visible height below
        // the view's height means part of it is cut off.
        return Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }
    }

    private fun row(list: RecyclerView, position: Int): ItemHolder {
        layout(list)
        // The cast fails if the row at this position has a holder of another type, and it fails on
        // null if the row lies past the laid-out area.
        return list.findViewHolderForAdapterPosition(position) as ItemHolder
    }

    /** The select icon of a row of a tree list. */
    private fun badge(tree: HeaderView, node: TreeManager.Node): View {
        layout(tree)
        // Relies on the tree having one child view per shown node, in the same order, so a node's
        // index in shownNodes is its child index.
        return tree.getChildAt(tree.shownNodes().indexOf(node)).findViewById(R.id.en)
    }

    private fun text(path: String, content: String, time: Long) =
        write(path, 0).apply { writeText(content); setLastModified(time) }

    /** The layout's looping cleaning animation, shown (Robolectric does not pass the view's visibility to its drawable, and cuts an endless loop to two rounds). */
    private fun play(view: LottieAnimationView) {
        view.repeatCount = Int.MAX_VALUE
        // The second argument false makes the drawable visible without restarting it.
        view.drawable.setVisible(true, false)
    }

    /** The screen ends on the result screen with the freed size. */
    private fun assertResult(screen: Activity, freed: Long) {
        // The screen finishes itself after the clean; only then is its result intent read and its
        // report checked.
        await { screen.isFinishing }
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals(freed, result.getParcelableExtra<ReportItem>("")!!.size)
    }

    @Test
    fun largeFilesAreListedAndTheChosenOneDeleted() {
        // Sizes of 12, 11 and 1 MiB; the category total asserted below is 12 + 11 = 23 MiB, so the
        // 1 MiB clip is not counted.
        val trip = write("Movies/trip.mp4", 12L shl 20)
        val party = write("Movies/party.mp4", 11L shl 20)
        val clip = write("Movies/clip.mp4", 1L shl 20)

        val screen = open(TrashCleanActivity::class.java) { TrashCleanActivity.start(it, "", "") }
        val presenter = screen.controller as TrashCleanPresenter
        // At first the list holds a single row, the category.
        await { screen.adapter!!.items.isNotEmpty() }
        val list = screen.binding!!.headerPart.cardView
        assertTrue(inWindow(list))
        assertEquals(1, screen.adapter!!.items.size)
        assertEquals(23L shl 20, presenter.trashCategory!!.size)

        // Clicking the category row expands it, giving 3 items: the category and its two large
        // files.
        click((row(list, 0).binding as BaseIconRowBinding).root)
        assertEquals(3, screen.adapter!!.items.size)
        // Item 1 is whichever file is listed first; the test takes its info rather than assuming
        // which file it is.
        val first = screen.adapter!!.items[1]!!.info
        click((row(list, 1).binding as TwoImageBindingBase).firstImage)
        // With one file ticked, the selected total equals that file's size.
        assertEquals(first.size, presenter.getTotalSize())

        play(screen.binding!!.footerPart.lottieView)
        // The action button opens the progress dialog, and tvNeutral in that dialog confirms the
        // delete.
        click(screen.binding!!.headerPart.actionButton)
        click(presenter.progressDialog!!.binding!!.tvNeutral)
        assertResult(screen, first.size)
        assertFalse(File(first.path).exists())
        // Exactly one of the three files is gone, so the unticked file and the small clip both
        // remain.
        assertEquals(2, listOf(trip, party, clip).count { it.exists() })
    }


    @Test
    fun videosAreGroupedByFolderAndTheChosenOneDeleted() {
        // Three videos of 3000, 2000 and 1000 bytes and one 500-byte photo; the expected total of
        // 6000 counts only the videos.
        val trip = write("DCIM/Camera/trip.mp4", 3000)
        val party = write("DCIM/party.mkv", 2000)
        val clip = write("Movies/clip.3gp", 1000)
        write("DCIM/photo.jpg", 500)

        val screen = open(VideoCleanActivity::class.java) { VideoCleanActivity.start(it, "", "") }
        val presenter = screen.controller as VideoScanPresenter
        await { screen.adapter!!.items.isNotEmpty() }
        // DCIM/Camera/trip.mp4 and DCIM/party.mkv end up in the single DCIM group, with Movies as
        // the second group.
        assertEquals(listOf("DCIM", "Movies"), presenter.groups.map { it.name })
        assertEquals(6000, presenter.totalSize)

        val list = screen.binding!!.resultLayout.cardView
        click(row(list, 0).itemView)
        // Expanding DCIM gives 4 items: the DCIM row, its two videos and the Movies row.
        assertEquals(4, screen.adapter!!.items.size)
        assertTrue(inWindow(screen.binding!!.resultLayout.actionButton)) // below a list longer than the window
        val video = screen.adapter!!.items[1]!!.item.videoInfo
        click((row(list, 1).binding as ToolCardBindingBase).selectIcon)
        assertEquals(video.size, presenter.getSelectedSize())

        play(screen.binding!!.cleaningLayout.lottieView)
        click(screen.binding!!.resultLayout.actionButton)
        // The dialog's positive button shows the selected size, formatted the same way
        // SizeFormatter formats it.
        assertEquals(SizeFormatter.format(video.size), presenter.resultDialog!!.binding!!.tvPositive.text.toString())
        click(presenter.resultDialog!!.binding!!.tvNeutral)
        assertResult(screen, video.size)
        assertFalse(File(video.path).exists())
        assertEquals(2, listOf(trip, party, clip).count { it.exists() })
    }


    @Test
    fun duplicatesAreGroupedAndAllButTheKeptOnesDeleted() {
        // Three files with the same 12-byte content and one with different content; modification
        // times run old < copy < newest.
        val old = text("Download/report.pdf", "same content", 1_000_000_000_000L)
        val newest = text("Documents/report (1).pdf", "same content", 1_100_000_000_000L)
        val copy = text("Documents/copy.pdf", "same content", 1_050_000_000_000L)
        val other = text("Documents/other.pdf", "else content", 1_050_000_000_000L)

        val screen = open(RepeatFileActivity::class.java) { RepeatFileActivity.start(it, "", "") }
        val presenter = screen.controller as RepeatFileDetailPresenter
        await { presenter.groups.isNotEmpty() }
        // other.pdf differs in content, so only one group forms.
        assertEquals(1, presenter.groups.size)
        val tree = screen.treeView!!.treeView
        val files = tree.getRootNode().children[0].children
        // Two of the three copies start ticked, 24 bytes in all; clicking copy.pdf leaves 12
        // bytes, so copy.pdf is one of the ticked pair and the untouched file is the one that is
        // kept.
        assertEquals(listOf(true, false, true), files.map { (it.data as RepeatFileItem).fileInfo.isSelected })

        click(badge(tree, files.first { (it.data as RepeatFileItem).fileInfo.filename == copy.name }))
        assertEquals(12L, presenter.selectedSize())

        play(screen.binding!!.toolbarInclude.lottieView)
        // The size text works as the clean button here, and tvNeutral in the confirm dialog starts
        // the delete.
        click(screen.binding!!.settingsInclude.sizeText)
        click(presenter.confirmDialog!!.binding!!.tvNeutral)
        assertResult(screen, 12L)
        assertFalse(old.exists())
        // Only old.pdf, the one file still ticked, is deleted; the unticked copies and the file
        // with other content stay.
        assertTrue(newest.exists() && copy.exists() && other.exists())
    }

    @Test
    fun whatsAppMediaOfTheChosenKindIsDeleted() {
        val app = RuntimeEnvironment.getApplication()
        // The messaging app's package is installed so that the screen offers its categories.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        ShadowEnvironment.addExternalDir("emulated") // the shared storage whose all-files access the clean checks
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The images folder holds 1000 bytes and its Sent subfolder 500, so the images category
        // totals 1500; the video and cache files belong elsewhere.
        val image = write("WhatsApp/Media/WhatsApp Images/IMG-1.jpg", 1000)
        val sent = write("WhatsApp/Media/WhatsApp Images/Sent/IMG-2.jpg", 500)
        val video = write("WhatsApp/Media/WhatsApp Video/VID-1.mp4", 700)
        val cache = write("Android/data/com.whatsapp/cache/c.bin", 200)

        val screen = open(ProfessionalCleanActivity::class.java) { ProfessionalCleanActivity.start(it, "", "") }
        val tree = screen.binding!!.bottomBar.headerView
        // The tree fills in after the scan, so the test waits for its first category nodes.
        await { tree.getRootNode().children.isNotEmpty() }
        assertTrue(inWindow(tree))
        val images = tree.getRootNode().children.first { (it.data as ProfessionalCategory).desc == "WhatsApp Images" }

        // Ticking the category badge selects all of its files, including the Sent subfolder: 1000
        // + 500 = 1500.
        click(badge(tree, images))
        assertEquals(1500L, screen.getViewModel().getTotalSize())
        click(screen.binding!!.bottomBar.titleText)
        // The title text opens the confirm dialog, and its tvStore button starts the clean.
        click((screen.controller as CleanDialogFragment).confirmDialog!!.binding!!.tvStore)
        assertResult(screen, 1500L)
        assertFalse(image.exists() || sent.exists())
        assertTrue(video.exists() && cache.exists())
    }
}

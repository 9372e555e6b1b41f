/*
 * Pages through the photos of one similar-photo category and lets the user toggle the selection of
 * each photo. onProceed looks up the category for the type in the intent and shares its list with
 * PhotoThumbAdapter on a ViewPager2. It picks the starting page from EXTRA_KEY, which can be a
 * number or an image path. Swipes update currentIndex and the "n/total" title through
 * pageChangeListener. The select checkbox lives in the options menu. Both onProceed and
 * onCreateOptionsMenu call showCurrentPage, since either can run first. initData passes the
 * category to deleteItems. The screen closes one second after onDeleteCompleted, or when
 * hideBottomBar finds the list empty.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.photo.adapter.PhotoThumbAdapter
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import app.binding.BaseAnimBinding
import app.binding.BottomBarBinding
import databinding.SimilarDialogBinding
import app.junk.BasePresenter
import com.lorvono.pro.easy.app.photocleaner.ui.photo.BasePhotoScanActivity
import com.lorvono.pro.easy.app.photocleaner.ui.photo.PhotoCheckListener
import viewmodel.BaseViewModel
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList

class SimilarPhotoPreviewActivity : BasePhotoScanActivity<SimilarDialogBinding, BaseViewModel>() {
    private var optionsMenu: Menu? = null
    /**
     * Null until onCreateOptionsMenu runs; while it is null, updateTitle only sets the title text.
     */
    private var selectAllBox: CheckBox? = null
    private var category: PhotoSimilarCategory? = null
    private var adapter: PhotoThumbAdapter? = null
    /**
     * Zero-based page shown in the pager; showCurrentPage pulls it back to the last index when the
     * list shrinks.
     */
    var currentIndex = 0
    /**
     * The same list instance is handed to PhotoThumbAdapter. CopyOnWriteArrayList lets it be
     * iterated while it is being modified.
     */
    var items: CopyOnWriteArrayList<PhotoSimilarItemInfo>? = null
    private var type: EnumPhotoSimilarType? = null
    override fun getSourceType(): String {
        // This is the selectedPath given to start; a missing or empty value falls back to the
        // decoded default.
        val source = intent.getStringExtra(STATE_KEY)
        return if (source.isNullOrEmpty()) StringFogDecoder.decodeString("", "") else source
    }
    override fun isAdSkipped(): Boolean {
        return true
    }

    override fun onProceed() {
        super.onProceed()
        // The cast is to a nullable type, so a missing extra yields null, which is passed on to
        // getCategory.
        type = intent.getSerializableExtra(StringFogDecoder.decodeString("", "")) as EnumPhotoSimilarType?
        val similarCategory = photoSimilar!!.getCategory(type)
        category = similarCategory
        // With no category nothing is bound and items stays null, so showCurrentPage returns
        // early.
        if (similarCategory != null) {
            items = similarCategory.getSingleList()
            val key = intent.getStringExtra(EXTRA_KEY)
            try {
                // A numeric key is used directly as the page, for example "3" gives page 3; an
                // index past the end is clamped later by showCurrentPage.
                currentIndex = Integer.valueOf(key)
            } catch (e: NumberFormatException) {
                // The key is an image path rather than an index
                for (i in items!!.indices) {
                    // The loop does not break, so with duplicate paths the last match wins; with
                    // no match the page stays at 0.
                    if (items!![i].imagePath == key) {
                        currentIndex = i
                    }
                }
            }
            adapter = PhotoThumbAdapter(this, items)
            binding!!.viewPager.adapter = adapter
            // Attaches the page callback; it is detached again in onDestroy
            binding!!.viewPager.registerOnPageChangeCallback(pageChangeListener)
            binding!!.viewPager.setCurrentItem(currentIndex, false)
            showCurrentPage()
        }
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Keeps currentIndex in step with swipes, so the title and checkbox follow the visible
            // photo.
            currentIndex = position
            updateTitle()
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    override fun initData() {
        // Hands the whole category to deleteItems; the outcome arrives in onDeleteCompleted.
        photoSimilar!!.deleteItems(category)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val uptimeOffset = currentTimeMillis - elapsedRealtime
        // Hands the wall-clock time, uptime and their difference to a shared helper
        b_2.w(b_2.l(currentTimeMillis, ' ', elapsedRealtime), ' ', uptimeOffset, uptimeOffset.toString())
        menuInflater.inflate(R.menu.menu_photo_preview, menu)
        optionsMenu = menu
        // The menu's action view holds a label and a checkbox; the label is hidden so only the
        // checkbox shows.
        val v =
            menu.findItem(R.id.menu_select).actionView!!.findViewById<TextView>(R.id.tv_select_label)
        v?.visibility = View.GONE
        selectAllBox = optionsMenu!!.findItem(R.id.menu_select).actionView!!.findViewById(R.id.cb_select)
        selectAllBox?.setOnCheckedChangeListener(PhotoCheckListener(this, 2))
        // The menu may be created after onProceed has already set the page, so the checkbox is
        // synced to the current photo here.
        showCurrentPage()
        return super.onCreateOptionsMenu(menu)
    }

    override fun createHeaderBinding(): BaseAnimBinding {
        return binding!!.layoutHeader
    }

    override fun createBottomBinding(): BottomBarBinding {
        return binding!!.layoutBottom
    }

    /**
     * After a selection change the title and checkbox are refreshed for the current photo.
     */
    override fun onSelectStateChanged() {
        showCurrentPage()
    }

    override fun hideBottomBar() {
        super.hideBottomBar()
        // Once the list is empty there is nothing left to page through, so the screen closes.
        if (items == null || items!!.size == 0) {
            finish()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_similar_photo_preview
    }

    override fun getTitleResId(): Int {
        return R.string.similar_photo_preview_title
    }

    private fun updateTitle() {
        if (selectAllBox != null) {
            // An empty list gets the fallback title, and items[currentIndex] is never read.
            if (items == null || items!!.size <= 0) {
                setToolbarTitle(StringFogDecoder.decodeString("", ""))
                return
            }
            // Setting isChecked in code also fires the PhotoCheckListener whenever the state
            // actually changes.
            selectAllBox!!.isChecked = items!![currentIndex].isSelected
        }
        // For example, index 2 in a list of 5 gives "3/5".
        setToolbarTitle((currentIndex + 1).toString() + "/" + items!!.size)
    }

    private fun showCurrentPage() {
        if (items == null) {
            return
        }
        // For example, index 4 becomes 2 after deletions shrink the list from 5 to 3.
        if (currentIndex >= items!!.size) {
            currentIndex = items!!.size - 1
        }
        updateTitle()
        binding!!.viewPager.setCurrentItem(currentIndex, false)
    }

    /**
     * Scan events are not used by this screen.
     */
    override fun onScanStart() {}
    override fun onScanProgress(processed: Int, total: Int, groups: Int, speed: Long) {}
    override fun onScanFoundOneGroup(type: EnumPhotoSimilarType) {}
    override fun onScanFinishedAll() {}
    override fun onDestroy() {
        val message = Message.obtain()
        message.obj = "com.lorvono.pro.easy.app"
        message.what = Random().nextInt(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
        // The callback registered in onProceed is removed before the base class tears down.
        binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun onDeleteCompleted(result: Boolean) {
        // Closes 1000 ms after deletion, whatever the result.
        ThreadUtils.runOnUiThreadDelayed({ finish() }, 1000)
    }

    override fun createModel(): BaseViewModel? {
        return null
    }

    override fun createController(): BasePresenter<*>? {
        return null
    }

    companion object Launcher {
        fun start(
            c: Context, groupId: String?,
            type: EnumPhotoSimilarType?, imagePath: String?, selectedPath: String,
        ) {
            val intent = Intent(c, SimilarPhotoPreviewActivity::class.java)
            if (c !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringFogDecoder.decodeString("", ""), groupId)
            // onProceed reads this either as a page index or as an image path to search for.
            intent.putExtra(BasePhotoScanActivity.EXTRA_KEY, imagePath)
            intent.putExtra(BasePhotoScanActivity.STATE_KEY, selectedPath)
            // The keys are blank, so the extras overwrite each other: the type goes last, the job needs it
            intent.putExtra(StringFogDecoder.decodeString("", ""), type)
            c.startActivity(intent)
        }
    }
}

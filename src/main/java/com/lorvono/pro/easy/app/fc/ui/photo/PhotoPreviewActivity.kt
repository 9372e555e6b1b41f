/*
 * Shows the photo scanner's records one per page in a ViewPager2, with a checkbox in the options
 * menu to tick or untick the current photo. onProceed takes the shared PhotoManager instance and
 * its records, picks the start page from the intent extra, registers this activity in the
 * manager's callback list and wires up the pager. onDestroy removes the callback again.
 * currentPosition is shared by the page callback, startup and the refresh path, and
 * refreshPhotoState clamps it into the record range before it syncs the title, checkbox and pager.
 * After a delete, the records are read again from the manager and pushed into the adapter.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.binding.BaseAnimBinding
import app.binding.BottomBarBinding
import app.binding.MainPagerBindingBase as FragmentDialogHelper
import app.junk.BasePresenter
import app.photo.adapter.ImagePathAdapter
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import com.applovin.mediation.adapters.b_2
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import viewmodel.BaseViewModel
import entity.CacheRecord
import photoscan.SelectionTask as PhotoLoadTask
import photoscan.PhotoScanner as PhotoManager
import com.lorvono.pro.easy.app.photocleaner.ui.photo.BasePhotoScanActivity
import com.lorvono.pro.easy.app.photocleaner.ui.photo.PhotoCheckListener
import java.util.Random

class PhotoPreviewActivity : BasePhotoScanActivity<FragmentDialogHelper, BaseViewModel>() {

    /**
     * Both stay null until onCreateOptionsMenu runs, and updatePageState skips the checkbox sync
     * while selectCheckBox is null.
     */
    private var menu: Menu? = null
    private var selectCheckBox: CheckBox? = null

    private var photoManager: PhotoManager? = null
    /**
     * This is the list the adapter shows. After each delete it is replaced with
     * photoManager.records.
     */
    var cacheRecords: List<CacheRecord>? = null
    /**
     * Zero-based index of the shown page. The toolbar shows it plus one, so index 0 of 5 records
     * reads "1/5".
     */
    var currentPosition = 0

    var pagerAdapter: ImagePathAdapter? = null

    override fun onSelectStateChanged() {
        refreshPhotoState()
    }

    override fun onProceed() {
        super.onProceed()

        photoManager = PhotoManager.getInstance()
        // The records must be read here, before the adapter is built from them below.
        cacheRecords = photoManager!!.records

        // The extra is either a page index or the path of the photo to show
        val tag = intent.getStringExtra(EXTRA_KEY) ?: StringFogDecoder.decodeString("", "")
        try {
            // A numeric extra selects the page directly: "3" gives page 3 and "-2" gives 0. A
            // value past the end is pulled back later by refreshPhotoState.
            currentPosition = tag.toInt().coerceAtLeast(0)
        } catch (e: NumberFormatException) {
            // If the extra is not a number, it is matched against each record path. The loop does
            // not break, so the last match wins, and with no match the position stays as it was.
            cacheRecords!!.forEachIndexed {index, cacheRecord ->
                if (cacheRecord.path == tag) {
                    currentPosition = index
                }
            }
        }

        // onDestroy removes this registration again.
        photoManager?.callbacks?.add(this)


        // pager
        pagerAdapter = ImagePathAdapter(this@PhotoPreviewActivity, cacheRecords)
        val viewPager = binding!!.viewPager

        viewPager.adapter = pagerAdapter

        viewPager.registerOnPageChangeCallback(pageChangeListener)
        // Passing false jumps to the page without a smooth-scroll animation.
        viewPager.setCurrentItem(currentPosition, false)

        refreshPhotoState()
    }

    override fun initData() {
        // Needs photoManager to be set, so this must run after onProceed.
        ThreadUtils.execute(PhotoLoadTask(photoManager!!, false))
    }

    /**
     * Syncs the checkbox with the current record's checked flag and sets the "n/total" title. An
     * index outside the list leaves the checkbox unchecked.
     */
    private fun updatePageState() {
        if (selectCheckBox != null) {
            if (cacheRecords.isNullOrEmpty()) {
                setToolbarTitle(StringFogDecoder.decodeString("", ""))
                return
            }
            selectCheckBox!!.isChecked = cacheRecords!!.getOrNull(currentPosition)?.checked ?: false
        }

        val text = "${currentPosition + 1}/${cacheRecords!!.size}"
        setToolbarTitle(text)
    }


    /**
     * Clamps the index into the list and then syncs everything. With 5 records and currentPosition
     * 7, the index becomes 4. With an empty list, only a fallback title is set.
     */
    private fun refreshPhotoState() {
        if (cacheRecords.isNullOrEmpty()) {
            setToolbarTitle(StringFogDecoder.decodeString("", ""))
            return
        }

        if (currentPosition >= cacheRecords!!.size) {
            currentPosition = cacheRecords!!.size - 1
        }

        currentPosition = currentPosition.coerceAtLeast(0)

        updatePageState()

        // trashSize is what onDeleteCompleted formats into its result message.
        trashSize = photoManager!!.totalSelectedSizeValue

        binding!!.viewPager.setCurrentItem(currentPosition, false)
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Follows swipes but refreshes only the title and checkbox, not trashSize or the pager.
        override fun onPageSelected(position: Int) {
            currentPosition = position
            updatePageState()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        b_2.u("com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app", "index", 72000)
        menuInflater.inflate(R.menu.g, menu)

        this.menu = menu

        // select layout
        val actionView: View = menu.findItem(R.id.b8).actionView!!
        val fileSize = actionView.findViewById<TextView>(R.id.xn)
        fileSize?.visibility = View.GONE

        // Checkbox changes go to PhotoCheckListener with this activity and 1.
        selectCheckBox = this.menu!!.findItem(R.id.b8).actionView!!.findViewById(R.id.e8)
        selectCheckBox?.setOnCheckedChangeListener(PhotoCheckListener(this, 1))

        // Refreshing here lets the newly found checkbox pick up the current record's state.
        refreshPhotoState()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onScanStart() {

    }


    override fun onScanProgress(progress: Int, max: Int, curSize: Int, total: Long) {

    }


    override fun onScanFinishedAll() {

    }



    override fun onDeleteCompleted(success: Boolean) {
        // The message uses trashSize from before the records are reloaded below.
        showResultAndExit(getString(R.string.n4, FormatUtils.formatTrashSize(trashSize)))

        cacheRecords = photoManager!!.records
        pagerAdapter!!.replaceAll(cacheRecords!!)
        // The reloaded list may be shorter, so this clamps currentPosition to the new last page.
        refreshPhotoState()
    }

    override fun getLayoutResId(): Int = R.layout.ad

    /**
     * Uses the source extra when it is present and non-empty; otherwise returns a fixed fallback.
     */
    override fun getSourceType(): String {
        val source = intent.getStringExtra(STATE_KEY)
        if (!source.isNullOrEmpty()) {
            return source
        }
        return StringFogDecoder.decodeString("", "")
    }

    override fun getTitleResId(): Int = R.string.pa

    override fun isAdSkipped() : Boolean {
        return true
    }

    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {

    }

    override fun createController(): BasePresenter<*>? {
        return null
    }

    override fun createModel(): BaseViewModel? {
        return null
    }

    override fun createHeaderBinding(): BaseAnimBinding {
        return binding!!.animBinding
    }

    override fun createBottomBinding(): BottomBarBinding {
        return binding!!.bottomBarBinding
    }

    /**
     * Finishes the screen only when no records are left; otherwise it stays open.
     */
    override fun hideBottomBar() {
        super.hideBottomBar()
        if (cacheRecords.isNullOrEmpty().not()) return
        finish()
    }

    override fun onDestroy() {
        // Posts a message with a random code to the main looper
        val message = Message.obtain()
        message.obj = "com.lorvono.pro.easy.app"
        message.what = Random().nextInt(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
        // Needs photoManager from onProceed and undoes the callback registration made there.
        photoManager!!.callbacks.remove(this)
        super.onDestroy()
    }

    companion object
}

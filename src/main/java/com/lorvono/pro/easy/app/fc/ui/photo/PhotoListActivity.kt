/*
 * Shows one category of similar photos from the scan engine and lets the user select and delete
 * them. getTitleResId reads the photo type from the launching intent into photoSimilarType.
 * onProceed then fetches the matching category from photoSimilar, builds a PhotoGroupAdapter in
 * grouped or single-list mode, and wires up the clean button and the select-all controls.
 * Selection changes reach refreshList through onSelectStateChanged and SelectAllListener, and
 * refreshList syncs button text, counts and visibility. The clean button sums the selected file
 * sizes into trashSize before a size dialog opens, and onDeleteCompleted later reports that size
 * and exits.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import app.photo.adapter.PhotoGroupAdapter
import app.stats.Analytics2 as Analytics
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import databinding.ActivityPhotoListBinding
import app.binding.BaseAnimBinding
import app.binding.BottomBarBinding
import app.binding.AbstractLinearBinding as EmptyLayoutBinding
import logging.Log2
import app.junk.BasePresenter
import com.lorvono.pro.easy.app.photocleaner.ui.photo.BasePhotoScanActivity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.ui.base.BaseActivity
import viewmodel.BaseViewModel
import java.util.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every tracking call picks its event string from snapshot() by index: 0 for proceed and for
 * finished deletion, 1 for the clean click, and 2 to 5 for the dialog show, confirm, cancel and
 * close events.
 */
class PhotoListActivity : BasePhotoScanActivity<ActivityPhotoListBinding, BaseViewModel>() {
    /**
     * Stays null until onProceed finds a category, and refreshList returns early while it is null.
     */
    private var groupAdapter: PhotoGroupAdapter? = null
    /**
     * Set in onProceed, and read with !! almost everywhere after that, so those paths assume the
     * category was found.
     */
    var category: PhotoSimilarCategory? = null
    private var photoSimilarType: EnumPhotoSimilarType? = null
    private var menu: Menu? = null
    var selectedText: TextView? = null
    private var selectAllBox: CheckBox? = null
    /**
     * Holds 1 when the single list has at least one item not marked best, and 0 otherwise. It is
     * only computed for MORE_SHOOTING, and refreshList hides the select-all row when it is 0.
     */
    private var nonBestFlag = 0

    /**
     * The scan callbacks from the base class only log here, because this screen works on a
     * category that has already been scanned.
     */
    override fun onScanFinishedAll() {
        Log.d(
            StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "")
        )
    }

    override fun onScanStart() {
        Log.d(
            StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "")
        )
    }

    override fun onScanFoundOneGroup(type: EnumPhotoSimilarType) {
        Log.d(
            StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "")
        )
    }

    override fun onScanProgress(
        sessionId: Int,
        scannedFile: Int,
        similarFile: Int,
        filesize: Long
    ) {
        Log.d(
            StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "")
        )
    }

    override fun onDeleteCompleted(success: Boolean) {
        Log.d(
            StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "")
        )
        // Deleting changes the list, so the best/non-best flag is computed again before the result
        // is shown.
        if (category!!.similarType == EnumPhotoSimilarType.MORE_SHOOTING) {
            nonBestFlag = getNonBestCount()
        }
        // The coroutine waits one second and then suspends in withResumed until the activity is in
        // the foreground. Because of this, the result screen never opens while the activity is
        // paused.
        lifecycleScope.launch {
            delay(1000L)
            withResumed { }
            Log2.d(
                androidx.media3.common.util.g_2.p("", "", Log2)
                    .append(StringFogDecoder.decodeString("", ""))
                    .append(state)
                    .append(StringFogDecoder.decodeString("", ""))
                    .append(headerBinding!!.animLayout.visibility == View.VISIBLE)
                    .toString()
            )
            // trashSize still holds the total that onClick computed from the items selected before
            // the delete.
            val s = getString(
                R.string.n4,
                FormatUtils.formatTrashSize(trashSize)
            )
            Analytics.getInstance().trackWithExtra(
                StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), snapshot()[0]
            )
            showResultAndExit(s)
        }
    }

    /**
     * Besides picking the title, this is the only place that stores photoSimilarType from the
     * intent. onProceed, snapshot and onCreateOptionsMenu all read that field, so they depend on
     * this read having run. A null or unlisted type falls through to R.string.oa.
     */
    override fun getTitleResId(): Int {
        photoSimilarType =
            intent.getSerializableExtra(StringFogDecoder.decodeString("", "")) as EnumPhotoSimilarType?
        when (photoSimilarType) {
            EnumPhotoSimilarType.BEAUTIFY_PHOTO -> return R.string.o6
            EnumPhotoSimilarType.CONTINUOUS_SHOOTING -> return R.string.o8
            EnumPhotoSimilarType.MORE_SHOOTING -> return R.string.o_
            EnumPhotoSimilarType.BLUR -> return R.string.o7
            EnumPhotoSimilarType.DARK_BRIGHT -> return R.string.o9
            EnumPhotoSimilarType.SIMPLE -> return R.string.ob
            EnumPhotoSimilarType.SNAPSHOT -> return R.string.oc
            else -> return R.string.oa
        }
    }

    override fun initData() {
        // Hands the current category to deleteItems, so it depends on onProceed having assigned
        // category.
        photoSimilar!!.deleteItems(category)
    }

    override fun onProceed() {
        super.onProceed()
        Analytics.getInstance().trackWithExtra(
            StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), snapshot()[0]
        )
        // When no category exists for the type, the list setup is skipped and the list stays
        // unpopulated.
        category = photoSimilar!!.getCategory(photoSimilarType)
        if (category != null) {
            when (category!!.similarType) {
                // The three shooting-style types show grouped photos: scanType 0, a 10dp side
                // padding, and adapter argument 3. Every other type uses scanType 1, a 2dp padding
                // on all sides, and argument 4. onClick uses scanType to choose where it sums
                // selected sizes.
                EnumPhotoSimilarType.MORE_SHOOTING, EnumPhotoSimilarType.CONTINUOUS_SHOOTING, EnumPhotoSimilarType.BEAUTIFY_PHOTO -> {
                    // selected size is summed over the groups
                    scanType = 0
                    val pad10 = DensityUtils.dp2px(this, 10f)
                    binding!!.photoList.setPadding(pad10, 0, pad10, 0)
                    groupAdapter = PhotoGroupAdapter(
                        this,
                        category!!.mGroupList,
                        3,
                        photoSimilar!!,
                        photoSimilarType!!,
                        intentTag!!
                    )
                }

                else -> {
                    // selected size is summed over the single list
                    scanType = 1
                    val pad2 = DensityUtils.dp2px(this, 2f)
                    binding!!.photoList.setPadding(pad2, pad2, pad2, pad2)
                    groupAdapter =
                        PhotoGroupAdapter(
                            this,
                            category!!.mGroupList,
                            4,
                            photoSimilar!!,
                            photoSimilarType!!,
                            intentTag!!
                        )
                }
            }
            binding!!.photoList.setGroupIndicator(null)
            binding!!.photoList.setAdapter(groupAdapter)
            // Every group is expanded up front. GroupClickListener swallows group clicks, so the
            // user cannot open or close a group.
            var i = 0
            val len = groupAdapter!!.groupCount
            while (i < len) {
                binding!!.photoList.expandGroup(i)
                i++
            }
            binding!!.photoList.setOnGroupClickListener(GroupClickListener())
        }
        binding!!.cleanButton.setOnClickListener(this)
        // Only MORE_SHOOTING uses the in-layout select-all row. The other types get their
        // select-all checkbox from the options menu instead.
        if (photoSimilarType == EnumPhotoSimilarType.MORE_SHOOTING) {
            nonBestFlag = getNonBestCount()
            // The visibility check makes sure the row is shown and given its click listener only
            // once.
            if (binding!!.selectAllLayout.visibility != View.VISIBLE) {
                binding!!.selectAllLayout.setVisibility(View.VISIBLE)
                binding!!.selectAllLayout.setOnClickListener(
                    com.applovin.mediation.nativeAds.a_2(this, 10)
                )
            }
            // The checkbox starts from isSelectAllDirty, which onSelectStateChanged keeps up to
            // date.
            binding!!.selectAllCheck.setChecked(category!!.isSelectAllDirty)
            binding!!.selectAllCheck.setOnCheckedChangeListener(SelectAllListener())
        }
    }

    fun trackDialogConfirm() {
        val s = snapshot()[3]
        com.applovin.mediation.adapters.b_2.v(
            "", "", Analytics.getInstance(),
            StringFogDecoder.decodeString("", ""), s
        )
    }

    fun trackDialogCancel() {
        val s = snapshot()[4]
        com.applovin.mediation.adapters.b_2.v(
            "", "", Analytics.getInstance(),
            StringFogDecoder.decodeString("", ""), s
        )
    }

    fun trackDialogShow() {
        val s = snapshot()[2]
        com.applovin.mediation.adapters.b_2.v(
            "", "", Analytics.getInstance(),
            StringFogDecoder.decodeString("", ""), s
        )
    }

    fun trackDialogClose() {
        val s = snapshot()[5]
        com.applovin.mediation.adapters.b_2.v(
            "", "", Analytics.getInstance(),
            StringFogDecoder.decodeString("", ""), s
        )
    }

    /**
     * trashSize is reset first, so each press counts from zero. For example, selected items of
     * 1500 and 2500 bytes give 4000. scanType 0 walks every item of every group, while scanType 1
     * walks only getSingleList.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v === binding!!.cleanButton) {
            Analytics.getInstance().trackWithExtra(
                StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), snapshot()[1]
            )
            trashSize = 0L

            if (scanType == 0) {
                for (pGroupData in category!!.mGroupList) {
                    for (info in pGroupData.mItemList) {
                        if (info.isSelected) {
                            trashSize += (info.fileSize).toLong()
                        }
                    }
                }
            } else {
                val infoList = category!!.getSingleList()
                for (info in infoList) {
                    if (info.isSelected) {
                        trashSize += (info.fileSize).toLong()
                    }
                }
            }
            // The dialog reads trashSize, so the summing must finish before this call.
            showSizeDialog(getString(R.string.m9))
        }
    }

    /**
     * super.onBackPressed is never called. Back therefore never closes the screen directly, and it
     * only opens the confirm dialog when DoubleClickGuard accepts the press.
     */
    override fun onBackPressed() {
        // posts a message with a random id to the main looper
        val msg = Message.obtain()
        msg.obj = "com.lorvono.pro.easy.app"
        msg.what = Random().nextInt(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)
        if (DoubleClickGuard.getInstance().isValidClick()) {
            showConfirmDialog()
        }
    }

    /**
     * Called after any selection change and when the menu is created. It re-expands all groups
     * because notifyDataSetChanged can leave groups collapsed.
     */
    fun refreshList() {
        if (groupAdapter == null)
            return
        groupAdapter!!.notifyDataSetChanged()
        var i = 0
        val len = groupAdapter!!.groupCount
        while (i < len) {
            binding!!.photoList.expandGroup(i)
            i++
        }
        binding!!.selectAllCheck.setChecked(category!!.isSelectAllDirty)
        // The selected-info layout is shown only while something is selected. The visibility
        // checks avoid setting the same state again.
        if (category!!.selectedCount <= 0) {
            if (binding!!.selectedLayout.visibility != View.GONE) {
                binding!!.selectedLayout.setVisibility(View.GONE)
            }
        } else {
            if (binding!!.selectedLayout.visibility != View.VISIBLE) {
                binding!!.selectedLayout.setVisibility(View.VISIBLE)
            }
        }
        // The button label changes with the count: R.string.mj for more than one item, R.string.mi
        // for exactly one, and R.string.jv for none. For example, 3 selected items gives mj with
        // 3.
        if (category!!.selectedCount > 0) {
            var text: String? = null
            if (category!!.selectedCount > 1) {
                text = getString(R.string.mj, category!!.selectedCount)
            } else {
                text = getString(R.string.mi, category!!.selectedCount)
            }
            binding!!.cleanButton.text = text!!
        } else {
            binding!!.cleanButton.text = getString(R.string.jv)
        }
        // A flag of 0 means every item is marked best, which leaves nothing for select-all to
        // pick, so the row is hidden.
        if (category!!.similarType == EnumPhotoSimilarType.MORE_SHOOTING && nonBestFlag == 0) {
            binding!!.selectAllLayout.setVisibility(View.GONE)
        }
        var checked = false
        // An empty category hides the list and all selection UI, shows the extra layout as the
        // empty state, and hides the menu item. The menu checkbox, if one exists, ends up
        // unchecked.
        if (category!!.count <= 0) {
            binding!!.selectedLayout.setVisibility(View.GONE)
            binding!!.selectAllLayout.setVisibility(View.GONE)
            binding!!.photoList.setVisibility(View.GONE)
            if (extraBinding != null && extraBinding!!.rootLayout.visibility
                != View.VISIBLE
            ) {
                extraBinding!!.rootLayout.visibility = View.VISIBLE
            }
            if (menu != null) {
                menu!!.findItem(R.id.b8).isVisible = false
            }
            if (selectAllBox == null) return
        } else {
            if (menu != null) {
                menu!!.findItem(R.id.b8).isVisible = true
            }
            if (selectAllBox == null) return
            // When photos remain, the menu checkbox mirrors the category's isSelectAll flag.
            checked = category!!.isSelectAll
        }
        selectAllBox!!.setChecked(checked)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        com.applovin.mediation.adapters.b_2.u(
            "com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app",
            "index", 72000
        )
        // The options menu and its checkbox exist only for types other than MORE_SHOOTING. For
        // MORE_SHOOTING, menu and selectAllBox stay null, and refreshList skips its menu steps.
        if (photoSimilarType != EnumPhotoSimilarType.MORE_SHOOTING) {
            menuInflater.inflate(R.menu.g, menu)
            this.menu = menu
            selectedText = menu.findItem(R.id.b8).actionView!!
                .findViewById(R.id.xn)
            selectAllBox = this.menu!!.findItem(R.id.b8).actionView!!
                .findViewById(R.id.e8)
            if (selectAllBox != null) {
                selectAllBox!!.setOnCheckedChangeListener(
                    SelectAllListener()
                )
            }
        }
        // refreshList runs here so the freshly created menu item and checkbox match the current
        // selection right away.
        refreshList()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        com.applovin.mediation.adapters.b_2.u(
            "com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app",
            "index", 72000
        )
        super.onDestroy()
        // Clears every selection in the category after the activity is torn down, so the choices
        // made here do not carry over.
        photoSimilar?.selectAll(category, false)
    }

    override fun getAdContainer(): ViewGroup {
        return binding!!.adContainer
    }

    /**
     * Shared by the layout checkbox and the menu checkbox. It applies the new state to the
     * category and to photoSimilar, then redraws.
     */
    private inner class SelectAllListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Changes that were not made by a press are ignored. Without this, the setChecked
            // calls inside refreshList would trigger selectAll again in a loop.
            if (!buttonView.isPressed) return
            category!!.isSelectAll = isChecked
            photoSimilar?.selectAll(category, isChecked)
            refreshList()
        }
    }

    /**
     * For MORE_SHOOTING, dirty stays true only if every non-best item is selected, and an empty
     * list also gives true. For example, with one best item, one selected non-best item and one
     * unselected non-best item, the result is false.
     */
    override fun onSelectStateChanged() {
        Log.d(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
        if (category!!.similarType == EnumPhotoSimilarType.MORE_SHOOTING) {
            val infos = category!!.getSingleList()
            var dirty = true
            for (i in infos.indices) {
                val info: PhotoSimilarItemInfo = infos[i]
                if (!info.isBest && !info.isSelected) {
                    dirty = false
                    break
                }
            }
            category!!.isSelectAllDirty = dirty
        }
        refreshList()
    }

    // consumes group clicks so the groups stay expanded
    private class GroupClickListener : ExpandableListView.OnGroupClickListener {
        override fun onGroupClick(
            parent: ExpandableListView?,
            v: View?,
            groupPosition: Int,
            id: Long
        ): Boolean {
            return true
        }
    }

    /**
     * No view model or controller is used, so both factories return null.
     */
    override fun createModel(): BaseViewModel? {
        return null
    }

    override fun createController(): BasePresenter<*>? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.ab
    }

    /**
     * These three bindings give the base class the header, empty-state and bottom-bar views from
     * this screen's layout.
     */
    override fun createHeaderBinding(): BaseAnimBinding {
        return binding!!.headerLayout
    }

    override fun createExtraBinding(): EmptyLayoutBinding {
        return binding!!.extraLayout
    }

    override fun createBottomBinding(): BottomBarBinding {
        return binding!!.bottomBar
    }

    override fun getSourceType(): String = StringFogDecoder.decodeString("", "")

    /**
     * Always returns true for this screen.
     */
    override fun isAdSkipped(): Boolean {
        return true
    }

    /**
     * Despite its name, this returns a flag rather than a count. It returns 1 at the first item
     * not marked best, and 0 when there is no such item or the list is empty.
     */
    fun getNonBestCount(): Int {
        val size = category!!.getSingleList().size

        for (i in 0 until size) {
            if (!(category!!.getSingleList().get(i) as PhotoSimilarItemInfo).isBest) {
                return 1
            }
        }

        return 0
    }

    fun getPageName(): String {
        return StringFogDecoder.decodeString("", "")
    }

    /**
     * Returns six strings chosen by photoSimilarType, and an unmatched or null type uses the final
     * branch. The callers assign meaning to each index, so the array size and order must stay as
     * they are.
     */
    fun snapshot(): Array<String?> {
        val arr =
            arrayOfNulls<String>(6)
        if (photoSimilarType == EnumPhotoSimilarType.BEAUTIFY_PHOTO) {
            arr[0] = StringFogDecoder.decodeString("", "")
            arr[1] = StringFogDecoder.decodeString("", "")
            arr[2] = StringFogDecoder.decodeString("", "")
            arr[3] = StringFogDecoder.decodeString("", "")
            arr[4] = StringFogDecoder.decodeString("", "")
            arr[5] = StringFogDecoder.decodeString("", "")
        } else if (photoSimilarType == EnumPhotoSimilarType.CONTINUOUS_SHOOTING) {
            arr[0] = StringFogDecoder.decodeString("", "")
            arr[1] = StringFogDecoder.decodeString("", "")
            arr[2] = StringFogDecoder.decodeString("", "")
            arr[3] = StringFogDecoder.decodeString("", "")
            arr[4] = StringFogDecoder.decodeString("", "")
            arr[5] = StringFogDecoder.decodeString("", "")
        } else if (photoSimilarType == EnumPhotoSimilarType.MORE_SHOOTING) {
            arr[0] = StringFogDecoder.decodeString("", "")
            arr[1] = StringFogDecoder.decodeString("", "")
            arr[2] = StringFogDecoder.decodeString("", "")
            arr[3] = StringFogDecoder.decodeString("", "")
            arr[4] = StringFogDecoder.decodeString("", "")
            arr[5] = StringFogDecoder.decodeString("", "")
        } else if (photoSimilarType == EnumPhotoSimilarType.BLUR) {
            arr[0] = StringFogDecoder.decodeString("", "")
            arr[1] = StringFogDecoder.decodeString("", "")
            arr[2] = StringFogDecoder.decodeString("", "")
            arr[3] = StringFogDecoder.decodeString("", "")
            arr[4] = StringFogDecoder.decodeString("", "")
            arr[5] = StringFogDecoder.decodeString("", "")
        } else if (photoSimilarType == EnumPhotoSimilarType.DARK_BRIGHT) {
            arr[0] = StringFogDecoder.decodeString("", "")
            arr[1] = StringFogDecoder.decodeString("", "")
            arr[2] = StringFogDecoder.decodeString("", "")
            arr[3] = StringFogDecoder.decodeString("", "")
            arr[4] = StringFogDecoder.decodeString("", "")
            arr[5] = StringFogDecoder.decodeString("", "")
        } else if (photoSimilarType == EnumPhotoSimilarType.SIMPLE) {
            arr[0] = StringFogDecoder.decodeString("", "")
            arr[1] = StringFogDecoder.decodeString("", "")
            arr[2] = StringFogDecoder.decodeString("", "")
            arr[3] = StringFogDecoder.decodeString("", "")
            arr[4] = StringFogDecoder.decodeString("", "")
            arr[5] = StringFogDecoder.decodeString("", "")
        } else if (photoSimilarType == EnumPhotoSimilarType.SNAPSHOT) {
            arr[0] = StringFogDecoder.decodeString("", "")
            arr[1] = StringFogDecoder.decodeString("", "")
            arr[2] = StringFogDecoder.decodeString("", "")
            arr[3] = StringFogDecoder.decodeString("", "")
            arr[4] = StringFogDecoder.decodeString("", "")
            arr[5] = StringFogDecoder.decodeString("", "")
        } else {
            arr[0] = StringFogDecoder.decodeString("", "")
            arr[1] = StringFogDecoder.decodeString("", "")
            arr[2] = StringFogDecoder.decodeString("", "")
            arr[3] = StringFogDecoder.decodeString("", "")
            arr[4] = StringFogDecoder.decodeString("", "")
            arr[5] = StringFogDecoder.decodeString("", "")
        }
        return arr
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: EnumPhotoSimilarType?, source: String) {
            val intent = Intent(context, PhotoListActivity::class.java)
            if (context !is AppCompatActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(BaseActivity.EXTRA_TAG, source)
            // The keys are blank, so the type overwrites the tag: it goes last, the job needs it
            intent.putExtra(StringFogDecoder.decodeString("", ""), type)
            context.startActivity(intent)
        }
    }
}

/*
 * Scans videos through the SDK's IVideoClear and turns each returned group into a VideoGroup.
 * Unknown durations are filled in and an app icon is matched by group name. It then sorts the
 * groups and posts the group count to the activity on the UI thread. Selection totals drive the
 * action button's text and enabled state. deleteSelected sends the selected videos to the SDK
 * clear, whose VideoClearCallback trims the groups and starts the end animation. State shared by
 * these steps lives in public fields: groups, selectedSize, the three dialogs and the scanFinished
 * guard.
 */
package app.junk

import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.view.View
import app.binding.VideoCleanBinding
import format.SizeFormatter
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.ui.VideoCleanActivity
import com.lorvono.pro.easy.app.main.adapter.VideoGroup
import com.lorvono.pro.easy.app.main.adapter.VideoItem
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoScan
import com.qihoo.cleandroid.sdk.i.videoclear.IVideoClear
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils
import java.io.File
import java.util.Collections

class VideoScanPresenter(activity: VideoCleanActivity?) : BasePresenter<VideoCleanActivity>(activity) {
    /**
     * Sum of the SDK groups' totalSize values from the last scan that returned code 1.
     */
    @JvmField
    var totalSize: Long = 0
    /**
     * Sum of the sizes picked in the last deleteSelected call; ClearAnimationListener reads it
     * when the animation ends.
     */
    @JvmField
    var selectedSize: Long = 0
    @JvmField
    var progressDialog: CommonDialog? = null
    @JvmField
    var resultDialog: CommonDialog? = null
    @JvmField
    var confirmDialog: CommonDialog? = null
    @JvmField
    var scanFinished = false
    /**
     * Rebuilt after a successful scan, trimmed by VideoClearCallback after a clear, and counted by
     * VideoCountRunnable.
     */
    @JvmField
    val groups: ArrayList<VideoGroup> = ArrayList<VideoGroup>()
    @JvmField
    var videoClear: IVideoClear?

    init {
        // Nullable: startScan dereferences it with !!, while onFinished and deleteSelected check
        // it for null first.
        videoClear = ClearSDKUtils.getVideoClearImpl(activity)
    }

    override fun onDestroy() {
        // A dialog is dismissed only if it exists and is showing; dismissAllowingStateLoss also
        // works after the activity state is saved.
        if (progressDialog != null && progressDialog!!.isVisible) {
            progressDialog!!.dismissAllowingStateLoss()
        }
        if (resultDialog != null && resultDialog!!.isVisible) {
            resultDialog!!.dismissAllowingStateLoss()
        }
        if (confirmDialog != null && confirmDialog!!.isVisible) {
            confirmDialog!!.dismissAllowingStateLoss()
        }
    }

    override fun startScan() {
        super.startScan()
        videoClear!!.scan(object : ICallbackVideoScan {          override fun onStart() {
                Logger.debug(TAG, StringFogDecoder.decode("", ""))
            }

            override fun onProgress(current: Int, total: Int, message: String) {
                Logger.debug(TAG, message)
            }

            override fun onFinished(code: Int) {
                // Only the first onFinished is processed; nothing in this class sets scanFinished
                // back to false.
                if (scanFinished) return
                scanFinished = true
                Logger.debug(TAG, StringFogDecoder.decode("", "") + code)
                // Any code other than 1 leaves groups and totalSize unchanged and posts nothing to
                // the activity.
                if (code == 1) {
                    if (videoClear != null) {
                        val allV = videoClear!!.appVideoList
                        groups.clear()
                        totalSize = 0L
                        for (g in allV) {
                            val gr = VideoGroup(g)
                            for (item in gr.videos) {
                                val info = item.videoInfo
                                if (!TextUtils.isEmpty(info.path)) {
                                    // the modification time is read but not used
                                    File(info.path).lastModified()
                                }
                                // A duration of 0 counts as unknown and is read from the file's
                                // metadata; if that fails it stays 0.
                                if (info.duration == 0L) {
                                    info.duration = getVideoDuration(info.playPath)
                                }

                                val apps = AppInfoManager.getInstance()
                                // The app list is loaded on first need, then the group name is
                                // compared with each app name to pick the icon, or null when none
                                // matches. A group with no videos never reaches this loop and
                                // keeps the icon VideoGroup(g) gave it.
                                if (apps.apps == null) {
                                    apps.getApps()
                                }
                                var found = false
                                for (app in apps.apps) {
                                    val name = app.appName
                                    if (TextUtils.equals(gr.name, name)) {
                                        gr.icon = app.icon
                                        found = true
                                        break
                                    }
                                }
                                if (!found) {
                                    gr.icon = null
                                }
                            }
                            // Adds the SDK group's own totalSize, not a sum over the items looped
                            // above.
                            totalSize += g.totalSize
                            groups.add(gr)
                        }
                        val fc = FoldFunction(0)
                        Collections.sort(groups, ModeComparator(fc, 3))
                        if (groups != null) {
                            Logger.debug(TAG, StringFogDecoder.decode("", "") + groups.size)
                        } else {
                            Logger.debug(TAG, StringFogDecoder.decode("", ""))
                        }
                        // The activity is updated through ThreadUtils.runOnUiThread rather than
                        // directly from the SDK callback.
                        ThreadUtils.runOnUiThread(VideoCountRunnable(this@VideoScanPresenter))
                    }
                }
            }
        })
    }

    fun refreshSelectedText() {
        if (!hasActivity()) return
        val totalSelected = getSelectedSize()
        // Zero selected shows the plain label and disables the button; otherwise the formatted
        // size is appended to the same label.
        if (totalSelected == 0L) {
            (activity!!.binding!! as VideoCleanBinding).resultLayout.actionButton.setText(R.string.k7)
        } else {
            val s = SizeFormatter.format(totalSelected)
            (activity!!.binding!! as VideoCleanBinding).resultLayout.actionButton.text = activity!!.getString(R.string.k7) + "" + s + ""
        }
        (activity!!.binding!! as VideoCleanBinding).resultLayout.actionButton.setEnabled(totalSelected != 0L)
    }

    /**
     * Recomputed on every call by summing the sizes of selected videos across all groups; it
     * returns 0 when groups is empty.
     */
    fun getSelectedSize(): Long {
        var v: Long = 0
        for (group in groups) {
            for (videoItem in group.videos) {
                val videoInfo = videoItem.videoInfo
                if (videoInfo.isSelected) {
                    v += videoInfo.size
                }
            }
        }

        return v
    }

    // Reads the duration in milliseconds, 0 when it cannot be read
    private fun getVideoDuration(playPath: String): Long {
        // The inner try turns a failed setDataSource or a null duration (via !!) into an empty
        // string, and release runs in finally with its errors swallowed. The outer catch returns 0
        // when toLong fails; metadata "12345" gives 12345.
        return try {
            val retriever = MediaMetadataRetriever()
            val s: String = try {
                retriever.setDataSource(playPath)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            } catch (e: Throwable) {
                ""
            } finally {
                try {
                    retriever.release()
                } catch (e: Throwable) {
                }
            }
            if (!TextUtils.isEmpty(s)) s.toLong() else 0L
        } catch (e: Exception) {
            0L
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringFogDecoder.decode("", "")

        @JvmStatic
        fun deleteSelected(presenter: VideoScanPresenter) {
            StatisticsReporter.reportClickSix(presenter.activity)
            presenter.resultDialog!!.dismissAllowingStateLoss()
            (presenter.activity!!.binding!! as VideoCleanBinding).cleaningLayout.animLayout.setVisibility(View.VISIBLE)
            presenter.onPause()
            val selected: MutableList<VideoInfo> = ArrayList<VideoInfo>()
            val selectedAll: ArrayList<VideoItem> = ArrayList<VideoItem>()
            // Reset before summing so a repeated delete does not add to the earlier total.
            presenter.selectedSize = 0
            for (group in presenter.groups) {
                for (videoItem in group.videos) {
                    val videoInfo = videoItem.videoInfo
                    if (videoInfo.isSelected) {
                        selected.add(videoInfo)
                        selectedAll.add(videoItem)
                        presenter.selectedSize += videoItem.videoInfo.size
                    }
                }
            }
            // With nothing selected or no SDK instance, clear is not called and no
            // VideoClearCallback is created.
            if (selected.size > 0 && presenter.videoClear != null) {
                presenter.videoClear!!.clear(selected, VideoClearCallback(presenter, selectedAll))
            }
        }
    }
}

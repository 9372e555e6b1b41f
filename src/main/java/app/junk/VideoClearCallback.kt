/*
 * Handles the end of a video clear. It acts only if the presenter's activity still exists and is
 * not finishing. It removes the cleared items from the presenter's groups and recomputes each
 * group's size and selection fields. It then plays the cleaning animation, whose end is handled by
 * ClearAnimationListener. Start and progress events are ignored.
 */
package app.junk

import android.view.animation.AnimationUtils
import app.binding.VideoCleanBinding
import com.lorvono.pro.easy.app.main.adapter.VideoItem
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.videoclear.ICallbackVideoClear
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo

class VideoClearCallback(
    val presenter: VideoScanPresenter,
    selectedItems: ArrayList<VideoItem>
) : ICallbackVideoClear {
    val selectedItems: List<VideoItem> = selectedItems

    override fun onStart() {
    }

    override fun onProgress(current: Int, total: Int, info: VideoInfo) {
    }

    override fun onFinished(code: Int) {
        // Once the activity is gone or finishing, nothing is updated and no animation is played.
        if (!presenter.hasActivity()) {
            return
        }
        val activity = presenter.activity!!
        if (activity.isFinishing) {
            return
        }
        // With no cleared items or no groups there is nothing to remove, so only the animation
        // runs.
        if (selectedItems.isEmpty() || presenter.groups.isEmpty()) {
            (activity.binding!! as VideoCleanBinding).cleaningLayout.animView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.m))
            (activity.binding!! as VideoCleanBinding).cleaningLayout.lottieView.setRepeatCount(1)
            (activity.binding!! as VideoCleanBinding).cleaningLayout.lottieView.addAnimatorListener(ClearAnimationListener(presenter))
            return
        }
        for (group in presenter.groups) {
            // removeAll matches items by VideoItem equality, so each group loses exactly the items
            // passed in.
            group.videos.removeAll(selectedItems)
        }
        // recount every group after the removal
        if (presenter.groups.size != 0) {
            for (group in presenter.groups) {
                // Totals are rebuilt from zero over the remaining videos; for example, sizes 10
                // and 25 give totalSize 35.
                group.totalSize = 0L
                group.allSelected = false
                group.selectedCount = 0
                for (item in group.videos) {
                    val size = group.totalSize
                    val info = item.videoInfo
                    group.totalSize = size + info.size
                    if (info.isSelected) {
                        group.selectedCount++
                    }
                }
                // allSelected is set whenever selectedCount is above zero; for example, 3
                // remaining videos with 1 selected give selectedCount 1 and allSelected true.
                if (group.selectedCount != 0) {
                    group.allSelected = true
                }
            }
        }
        (activity.binding!! as VideoCleanBinding).cleaningLayout.animView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.m))
        (activity.binding!! as VideoCleanBinding).cleaningLayout.lottieView.setRepeatCount(1)
        (activity.binding!! as VideoCleanBinding).cleaningLayout.lottieView.addAnimatorListener(ClearAnimationListener(presenter))
    }
}

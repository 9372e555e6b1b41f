/*
 * Dispatches a click to one of seventeen behaviours chosen by the integer type code, casting
 * primary and secondary to the objects that branch expects. Codes 0 to 15 each have their own
 * branch, and any other code falls through to the final branch. BaseBindingAdapter installs code 0
 * on every bound row, passing itself and the row's holder. Each code requires one particular pair
 * of object types, and a wrong pairing fails only when the view is clicked, with a
 * ClassCastException from the casts.
 */
package app.ui.base

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.media3.common.util.g_2
import entity.CacheRecord
import app.junk.CleanDialogFragment
import app.junk.RepeatFileDetailPresenter as TrashAdapter
import app.junk.TrashCleanPresenter
import com.lorvono.pro.easy.app.StringDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.dialog.TextListAdapter
import com.lorvono.pro.easy.app.fc.helper.FileOpener
import com.lorvono.pro.easy.app.fc.permission.manager.PermissionDetailActivity as PermissionManagerActivity
import com.lorvono.pro.easy.app.fc.ui.ProfessionalCleanActivity as ProfessionalClearActivity
import com.lorvono.pro.easy.app.fc.ui.RepeatFileActivity
import com.lorvono.pro.easy.app.fc.ui.TrashCleanActivity as TrashClearActivity
import com.lorvono.pro.easy.app.photocleaner.ui.photo.BasePhotoScanActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoCompressPreviewActivity as PhotoCompressResultActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoPreviewActivity as PhotoScanDetailActivity
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoPreviewActivity as PhotoSimilarResultActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoListActivity as PhotoSimilarScanOverviewActivity
import com.lorvono.pro.easy.app.main.HomeFragment2
import com.lorvono.pro.easy.app.main.adapter.RepeatFileAdapter
import com.lorvono.pro.easy.app.main.adapter.RepeatFileItem
import com.lorvono.pro.easy.app.rcmd.RecommendActivity as RemindSetupGuideActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.easy.lib.utils.ToastUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.io.File
import scan.ScanGroup
import app.photo.adapter.PhotoCategoryAdapter
import app.photo.adapter.PhotoCompressAdapter
import app.photo.adapter.PhotoGroupAdapter
import app.photo.adapter.PhotoSimilarAdapter
import app.photo.adapter.ScanGroupAdapter
import com.lorvono.pro.easy.app.push.EventReporter
import app.scan.model.ScanResult
import app.stats.Analytics2

/**
 * 通用的点击监听器：type 选择要执行的动作，primary 和 secondary 是该动作用到的对象。
 */
class ActionClickListener(
    val type: Int,
    val primary: Any,
    val secondary: Any
) :
    View.OnClickListener {
    /**
     * The clicked view is ignored, so every branch works only from the type, primary and secondary
     * given at construction.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The cast is unchecked because of generics, so the adapter's items are treated as
                // Any? and the model is passed to the listener unchanged.
                val adapter =  primary as BaseBindingAdapter<Any?, ViewDataBinding>
                val holder = secondary as ItemHolder
                // Without a listener there is nothing to dispatch, so the click is dropped before
                // any position is read.
                if (adapter.itemClickListener == null) {
                    return
                }
                // The position is NO_POSITION (negative) while the holder is being removed or is
                // unbound, and the list may have shrunk since binding, so both bounds are checked
                // before indexing items.
                if (holder.bindingAdapterPosition < 0) return
                val position = holder.bindingAdapterPosition
                if (position >= adapter.items.size) return
                // Clicks rejected by DoubleClickGuard are dropped silently.
                if (DoubleClickGuard.getInstance().isValidClick()) {
                    adapter.itemClickListener!!.onItemClick(
                        holder,
                        holder.bindingAdapterPosition, adapter.items[holder.bindingAdapterPosition]
                    )
                }
            }

            1 -> {
                // 对话框列表Item的点击
                val adapter = primary as TextListAdapter
                val vh = secondary as TextListAdapter.TextViewHolder
                // Only onPositionClick is called, with the holder's current adapter position.
                val listener = adapter.listener
                if (listener != null) {
                    val position = vh.bindingAdapterPosition
                    // The item list is asserted non-null with !! and indexed before the listener
                    // runs, so a null list or an out-of-range position throws here.
                    val label = adapter.items!![vh.bindingAdapterPosition]
                    listener.onPositionClick(position)
                }
            }

            2 -> {
                // 应用Item的点击
                val ctx = primary as PermissionManagerActivity
                val info = secondary as ScanResult
                // The app counts as installed only if some entry from AppInfoManager has a
                // packageName equal to info.name; otherwise only a toast is shown and nothing is
                // launched.
                if (AppInfoManager.getInstance().getApps().none { it.packageName==info.name }) { //手机未安装该应用，不跳转
                    val context = ContextHolder.getContext()
                    val text = ctx.getString(R.string.ag)
                    if (context!=null){
                        // The previous toast held in ToastUtils is cancelled and the new one
                        // stored there, so repeated clicks replace the toast instead of queueing
                        // more.
                        ToastUtils.toast?.cancel()
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).also { ToastUtils.toast = it }.show()
                    }
                } else {
                    g_2.A("", "", Analytics2.getInstance(), StringDecoder.decode("", ""))
                    // The flag is set before the launch is attempted, so it stays set even if
                    // startActivity fails.
                    ctx.wasRestored = true
                    try {
                        val it = Intent(StringDecoder.decode("", ""))
                        // Uri.fromParts takes the scheme, the package name as the scheme-specific
                        // part, and a null fragment.
                        it.data = Uri.fromParts(StringDecoder.decode("", ""), info.name, null)
                        // Any failure to start, such as ActivityNotFoundException, is caught and
                        // ignored, so the click leaves no visible result.
                        ctx.startActivity(it)
                    } catch (tr: Throwable) {
                        // 启动失败时忽略
                    }
                }
            }

            3 -> {
                // 相似照片的分类的Adapter的监听器
                val adapter = primary as PhotoCategoryAdapter
                val category = secondary as PhotoSimilarCategory
                if (DoubleClickGuard.getInstance().isValidClick()) {
                    // Opens the overview for the category's similarType, passing the adapter's
                    // label along.
                    PhotoSimilarScanOverviewActivity.start(
                        adapter.context,
                        category.similarType,
                        adapter.label
                    )
                }
            }

            4 -> {
                // 相似照片的详细的Adapter的监听器
                val adapter = primary as PhotoGroupAdapter
                val info = secondary as PhotoSimilarItemInfo
                if (DoubleClickGuard.getInstance().isValidClick()) {
                    PhotoSimilarResultActivity.Launcher.start(
                        adapter.context,
                        adapter.groupTitle,
                        info.similarType,
                        info.imagePath,
                        StringDecoder.decode("", "")
                    )
                }
            }

            5 -> {
                // Unlike the other photo branches, this one makes no DoubleClickGuard check.
                val adapter = primary as ScanGroupAdapter
                val record = secondary as CacheRecord
                val ctx = adapter.context
                val path = record.path
                val intent = Intent(ctx, PhotoScanDetailActivity::class.java)
                // Starting an activity from a context that is not an activity requires
                // FLAG_ACTIVITY_NEW_TASK; an AppCompatActivity context launches without it.
                if (ctx !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(StringDecoder.decode("", ""), adapter.title)
                // The subtitle goes under STATE_KEY and the record's path under EXTRA_KEY, which
                // are the keys BasePhotoScanActivity defines.
                intent.putExtra(BasePhotoScanActivity.STATE_KEY, adapter.subtitle)
                intent.putExtra(BasePhotoScanActivity.EXTRA_KEY, path)
                ctx.startActivity(intent)
            }

            6 -> {
                // 组内Item的全选/取消全选
                val adapter = primary as ScanGroupAdapter
                val group = secondary as ScanGroup
                val source = adapter.source
                // The rule is that if every record is checked, all become unchecked, and otherwise
                // all become checked. For example, [true, false, true] gives false, which flips to
                // true, so all three end up checked. An empty group counts as fully selected and
                // remains empty.
                var allSelected = true
                for (item in group.records) {
                    if (!item.checked) {
                        allSelected = false
                        break
                    }
                }
                allSelected = !allSelected
                for (item in group.records) {
                    item.checked = allSelected
                }
                // refreshSelection runs before notifyChanged, so the notification follows the
                // updated selection state.
                source.refreshSelection()
                source.notifyChanged()
            }

            7 -> {
                // 图片Adapter的监听器
                val adapter = primary as PhotoCompressAdapter
                val info = secondary as ImageInfo
                if (DoubleClickGuard.getInstance().isValidClick()) {
                    PhotoCompressResultActivity.start(adapter.context, info)
                }
            }

            8 -> {
                // 相似照片的监听器
                val adapter = primary as PhotoSimilarAdapter
                val info = secondary as PhotoSimilarItemInfo
                if (DoubleClickGuard.getInstance().isValidClick()) {
                    // The click is forwarded unchanged to the adapter's callback.
                    adapter.callback.onItemClick(info)
                }
            }

            9 -> {
                val activity = primary as BasePhotoScanActivity<*, *>
                // The one-element array works as a shared out-flag: setting index 0 records, for
                // whoever holds the same array, that this button was clicked.
                val clicked = secondary as BooleanArray
                // The steps run in a fixed order: the before-hook, then the flag, then dismissal,
                // then the after-hook and the state refresh. sizeDialog must be non-null here or
                // the !! throws.
                activity.beforeDialogDismiss()
                clicked[0] = true
                activity.sizeDialog!!.dismissAllowingStateLoss()
                activity.afterDialogDismiss()
                activity.refreshState()
            }

            10 -> {
                // 对话框的取消按钮监听器
                val dialog = primary as CommonDialog
                // The callback cast is unchecked; the callback gets false only after the dialog
                // has been dismissed.
                val callback = secondary as (Boolean) -> Unit
                dialog.dismissAllowingStateLoss()
                callback.invoke(false)
                Analytics2.getInstance()
                    .trackWithExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }

            11 -> {
                // 专清打开文件的Item监听器
                val presenter = primary as CleanDialogFragment
                val info = secondary as ProfessionalInfo
                // presenter.activity must be a ProfessionalClearActivity, or the cast on the next
                // line throws after the report has already been sent.
                StatisticsReporter.reportFileOpen(presenter.activity)
                val context = presenter.activity as ProfessionalClearActivity
                context.wasRestored = true
                FileOpener.openFile(
                    context,
                    info.path,
                    context.sourceType,
                    context.tag,
                    context.filePath
                )
                // The dialog must still be non-null here. The reference is cleared after
                // dismissal, so a second click on this branch would throw at the !!.
                presenter.dialog!!.dismissAllowingStateLoss()
                presenter.dialog = null
            }

            12 -> {
                // 打开文件
                val adapter = primary as TrashAdapter
                val info: RepeatFileItem = secondary as RepeatFileItem
                (adapter.activity as RepeatFileActivity).wasRestored = true
                StatisticsReporter.reportFileOpen(adapter.activity)
                // The directory and the file name are joined with the platform separator; for
                // example, path /sdcard/Download and filename a.pdf give /sdcard/Download/a.pdf.
                val filePath =
                    info.fileInfo.path + File.separator + info.fileInfo.filename
                FileOpener.openFile(
                    adapter.activity as RepeatFileActivity, filePath, (adapter.activity as RepeatFileActivity).sourceType,
                    (adapter.activity as RepeatFileActivity).tag,  (adapter.activity as RepeatFileActivity).filePath)
                // As in branch 11, the dialog is dismissed only after the open request has been
                // made, and the field is then cleared.
                adapter.cancelDialog!!.dismissAllowingStateLoss()
                adapter.cancelDialog = null
            }

            13 -> {
                // 打开文件
                val presenter = primary as TrashCleanPresenter
                val cacheInfo = secondary as TrashInfo
                StatisticsReporter.reportFileOpen(presenter.activity)
                val trashClearActivity = presenter.activity as TrashClearActivity
                // The flag is set before FileOpener runs, the same as in the other open-file
                // branches.
                trashClearActivity.wasRestored = true
                //打开文件
                FileOpener.openFile(
                    trashClearActivity, cacheInfo.path, trashClearActivity.sourceType,
                    trashClearActivity.tag, trashClearActivity.filePath
                )
                // exitDialog must be non-null here, and it is cleared after dismissal.
                presenter.exitDialog!!.dismissAllowingStateLoss()
                presenter.exitDialog = null
            }

            14 -> {
                val fragment = primary as HomeFragment2
                val doRead = secondary as List<*>
                // Only the first element is used and it must be a String, so an empty list throws
                // before reportEvent is reached.
                fragment.reportEvent(doRead[0] as String)
            }

            15 -> {
                // 重复文件的每个文件的监听器
                val adapter = primary as RepeatFileAdapter
                val item = secondary as RepeatFileItem
                // If listener2 is null, the click does nothing.
                adapter.listener2?.onItemClick(item)
            }

            else -> {
                // Every unmatched type code lands here, so primary must be a
                // RemindSetupGuideActivity and secondary a String. The activity is finished before
                // the event is sent with that tag.
                val activity = primary as RemindSetupGuideActivity
                val tag = secondary as String
                activity.finish()
                EventReporter.sendEventOnce(tag, true)
            }
        }
    }
}

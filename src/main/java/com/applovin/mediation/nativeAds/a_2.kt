/*
 * Routes clicks from many screens through one View.OnClickListener. The int field picks a branch
 * of onClick, and the untyped target is cast to the class that branch expects, so a wrong pairing
 * of target and branch throws ClassCastException on the first click. The branches open
 * notification settings, handle the rating dialog, reset folder state, start selection and
 * settings screens, build confirm dialogs for trash and video cleanup, flip the photo-compress
 * option and select cards. Most of them also log an analytics event. The only state is the two
 * constructor fields, so a listener can be reused for any number of clicks.
 */
package com.applovin.mediation.nativeAds

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.util.g_2

import app.action.BaseCard
import app.photo.adapter.CheckableItemAdapter
import app.binding.BaseCheckItemBinding2
import app.binding.BaseDialogItemBinding
import databinding.ActivityPhotoListBinding as ButtonItemBinding
import app.binding.SettingsPartBinding
import app.junk.DialogActionClickListener
import app.junk.DialogKeyListener2
import app.junk.RepeatFileResultPresenter
import app.junk.TrashActionListener
import app.junk.TrashCleanPresenter
import app.junk.TrashKeyListener
import app.junk.VideoScanPresenter
import app.notification.NotificationPermissionHelper
import app.scan2.JsonListParser
import app.stats.Analytics2

import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.SettingsActivity as EntryActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.cusview.PermissionItemLayout
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.dialog.FiveStarDialog
import com.lorvono.pro.easy.app.filecleaner.folder.FolderActivity as FolderFragment
import com.lorvono.pro.easy.app.filecleaner.folder.FolderState
import com.lorvono.pro.easy.app.fc.ui.ItemListActivity as AppListActivity
import com.lorvono.pro.easy.app.cleanup.ui.AppSelectActivity
import com.lorvono.pro.easy.app.cleanup.ui.ShareChooserActivity as FeedbackActivity
import com.lorvono.pro.easy.app.fc.ui.TrashCleanActivity
import com.lorvono.pro.easy.app.fc.ui.VideoCleanActivity as VideoScanActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoCompressActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoListActivity
import com.lorvono.pro.easy.app.main.HomeFragment2
import com.lorvono.pro.easy.app.main.guide.CleanScanAnimFragment
import com.lorvono.pro.easy.app.main.guide.SimilarPhotoCleanAnimFragment
import com.lorvono.pro.easy.app.main.guide.VirusScanAnimFragment
import com.lorvono.pro.easy.app.tool.BindingViewHolder
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.easy.lib.utils.IntentUtils
import com.lorvono.pro.easy.lib.utils.JsonUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase

import format.SizeFormatter

import prefs.Prefs

/**
 * Shared click listener: [a] selects which click handler runs, [b] is the object it acts on.
 */
class a_2(@JvmField val b: Any?, @JvmField val a: Int) : View.OnClickListener {

    /**
     * The when has no else branch, so any value of a outside 1 to 16 makes a click do nothing.
     */
    override fun onClick(view: View) {
        // 0, 17, 18 and the rest were the ad SDKs' own clicks (AppLovin's native view, Facebook's login dialogs),
        // merged into this class; nothing here passes them
        when (a) {
            1 -> {
                val layout = b as PermissionItemLayout
                // The layout's own permission callback runs first, before any settings screen is
                // started.
                if (layout.mOnPermClickListener != null) {
                    layout.mOnPermClickListener!!.onPermClick()
                }
                val ctx = layout.context
                // An AppCompatActivity context goes through the helper's openNotificationSettings.
                // Any other context builds the intent here. Both paths run only while the helper
                // instance is non-null.
                if (ctx is AppCompatActivity) {
                    if (NotificationPermissionHelper.getInstance() != null) {
                        NotificationPermissionHelper.openNotificationSettings(ctx as Activity)
                    }
                } else if (NotificationPermissionHelper.getInstance() != null) {
                    try {
                        val intent = Intent()
                        // On O and later the intent carries only the package name as an extra.
                        // Below O it also carries the app uid, so the two intents differ in
                        // extras.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.action = StringFogDecoder.decodeString("", "")
                            intent.putExtra(StringFogDecoder.decodeString("", ""), ctx.packageName)
                        } else {
                            intent.action = StringFogDecoder.decodeString("", "")
                            intent.putExtra(StringFogDecoder.decodeString("", ""), ctx.packageName)
                            intent.putExtra(StringFogDecoder.decodeString("", ""), ctx.applicationInfo.uid)
                        }
                        ctx.startActivity(intent)
                    } catch (e: Exception) {
                        // If the first intent fails to start, a second intent with a package Uri
                        // is tried. FLAG_ACTIVITY_NEW_TASK is added because ctx here is not an
                        // AppCompatActivity. runCatching swallows a failure of this fallback too.
                        e.printStackTrace()
                        runCatching {
                            val intent = Intent()
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.action = StringFogDecoder.decodeString("", "")
                            intent.data = Uri.fromParts(StringFogDecoder.decodeString("", ""), ctx.packageName, null)
                            ctx.startActivity(intent)
                        }
                    }
                }
                // The event is logged on every path, even when both intents failed, and carries
                // layout.from as its extra.
                val eventKey = StringFogDecoder.decodeString("", "")
                Analytics2.getInstance().trackWithExtra(eventKey,
                    StringFogDecoder.decodeString("", ""), layout.from)
            }

            2 -> {
                val dialog = b as FiveStarDialog
                // A rating below 5 sends the user to the feedback screen. Exactly 5 runs the
                // callback, saves the scored flag and opens the app page. For example, 4 stars
                // leads to feedback and 5 stars leads to the app page.
                if ((dialog.binding!! as BaseDialogItemBinding).dialogItemTitle.getRating() < 5) {
                    g_2.A("", "", Analytics2.getInstance(),
                            StringFogDecoder.decodeString("", ""))
                    val act = dialog.requireContext()
                    act.startActivity(Intent(act, FeedbackActivity::class.java))
                } else {
                    if (dialog.callback != null) {
                        dialog.callback!!.onRated()
                    }
                    val category = StringFogDecoder.decodeString("", "")
                    val analyticsName = StringFogDecoder.decodeString("", "")
                    Analytics2.getInstance().track(category, analyticsName)
                    // The "user_already_scored" flag is written only on the 5-star path, never
                    // after a lower rating.
                    Prefs.putBoolean("user_already_scored", null, true)
                    IntentUtils.openAppPage(dialog.context, dialog.requireContext().packageName,
                            StringFogDecoder.decodeString("", ""))
                }
                // The dialog is dismissed after either branch. The state-loss variant avoids an
                // exception when the host's state is already saved.
                dialog.dismissAllowingStateLoss()
            }

            3 -> {
                val fragment = b as FolderFragment
                val viewModel = fragment.viewModel
                // The state is set back to Initial before the helper is cleared.
                viewModel.state.value = FolderState.Initial
                viewModel.helper.clear()
            }

            4 -> {
                val activity = b as AppListActivity
                val category = StringFogDecoder.decodeString("", "")
                val analyticsName = StringFogDecoder.decodeString("", "")
                Analytics2.getInstance().trackExpanded(category, analyticsName, activity.intentTag, activity.sourceName)
                val intent = Intent(activity, AppSelectActivity::class.java)
                intent.putExtra(StringFogDecoder.decodeString("", ""), activity.sourceName)
                intent.putExtra(StringFogDecoder.decodeString("", ""), StatisticsReporter.mapTag(activity.intentTag))
                // Request code 1002 tags this launch. Branch 5 is the click that sets RESULT_OK
                // and finishes AppSelectActivity, so its result returns under 1002.
                activity.startActivityForResult(intent, 1002)
            }

            5 -> {
                val activity = b as AppSelectActivity
                var result: String? = null
                try {
                    // If serialization throws, result stays null and that null is still passed to
                    // Prefs under the same key.
                    result = JsonUtils.converter.toJson(activity.selectedPackages)
                } catch (e: Exception) {
                    Logger.debug("", e.message)
                }
                Prefs.putString(JsonListParser.storageKey, result, null)
                // The `!!` throws if selectedPackages is null, but only after the preference write
                // has already run. Each selected package logs one event.
                for (pkg in activity.selectedPackages!!) {
                    b_2.v("", "", Analytics2.getInstance(),
                            StringFogDecoder.decodeString("", ""), pkg)
                }
                // RESULT_OK is set before finish so that the activity started in branch 4 receives
                // it.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            6 -> {
                val baseActivity = b as TrashCleanActivity
                // Rapid repeat taps are rejected before any presenter work, so at most one dialog
                // opens per valid click.
                if (!DoubleClickGuard.getInstance().isValidClick) {
                    return
                }
                val presenter = baseActivity.controller as TrashCleanPresenter
                if (!presenter.hasActivity()) {
                    return
                }
                // A null activity on the presenter ends the click silently, unlike branch 7, which
                // uses `!!` there.
                val host = presenter.activity ?: return
                val act = host as TrashCleanActivity
                // No dialog is built for an activity that is already finishing.
                if (!act.isFinishing) {
                    val dialog = CommonDialog.Builder()
                    val text = act.getString(R.string.d5)
                    val options = dialog.options
                    options.title = text
                    options.message = act.getString(R.string.lq)
                    // The positive text is the presenter's total size, formatted. Branch 7 uses
                    // the selected size instead.
                    val template = SizeFormatter.format(presenter.getTotalSize())
                    presenter.progressDialog = dialog.build()
                    options.positiveText = template
                    dialog.setTextColor()
                    // Both buttons share one listener class on the same presenter, told apart by 0
                    // for negative and 1 for positive. The key listener is built with the same 0
                    // as the negative button.
                    dialog.setNegativeButton(act.getString(R.string.ld), TrashActionListener(presenter, 0))
                    options.keyListener = TrashKeyListener(presenter, 0)
                    dialog.setPositiveButton(act.getString(R.string.lc), TrashActionListener(presenter, 1))
                    StatisticsReporter.reportClickSix(host)
                    // The dialog is kept in presenter.progressDialog, and the show call reads it
                    // from there, so the build call above must have run first.
                    presenter.progressDialog!!.show(act.getSupportFragmentManager(), StringFogDecoder.decodeString("", ""))
                }
            }

            7 -> {
                val baseActivity = b as VideoScanActivity
                if (!DoubleClickGuard.getInstance().isValidClick) {
                    return
                }
                // This mirrors branch 6 with three differences: there is no isFinishing check, the
                // dialog goes into resultDialog under VideoScanPresenter.TAG, and the report call
                // comes after show rather than before.
                val presenter = baseActivity.controller as VideoScanPresenter
                if (!presenter.hasActivity()) {
                    return
                }
                val dialog = CommonDialog.Builder()
                val host = presenter.activity!!
                val act = host as VideoScanActivity
                val text = act.getString(R.string.d5)
                val options = dialog.options
                options.title = text
                options.message = act.getString(R.string.lq)
                val template = SizeFormatter.format(presenter.getSelectedSize())
                presenter.resultDialog = dialog.build()
                options.positiveText = template
                dialog.setTextColor()
                dialog.setNegativeButton(act.getString(R.string.ld), DialogActionClickListener(presenter, 0))
                options.keyListener = DialogKeyListener2(presenter, 0)
                dialog.setPositiveButton(act.getString(R.string.lc), DialogActionClickListener(presenter, 1))
                presenter.resultDialog!!.show(act.getSupportFragmentManager(), VideoScanPresenter.TAG)
                StatisticsReporter.reportClickSix(host)
            }

            // The same clicked view is passed on to the adapter's listener. Nothing happens if
            // none is set.
            8 -> { val listener = (b as CheckableItemAdapter).clickListener; if (listener != null) listener.onClick(view) }

            9 -> {
                val fragment = b as PhotoCompressActivity
                // The stored flag defaults to true. Its current value only chooses the analytics
                // category, and then its inverse is written back.
                val uncompress = Prefs.getBoolean("", "", true)
                val analytics = Analytics2.getInstance()
                val act: String
                val prop: String
                val category: String
                if (!uncompress) {
                    category = StringFogDecoder.decodeString("", "")
                    act = ""
                    prop = ""
                } else {
                    category = StringFogDecoder.decodeString("", "")
                    act = ""
                    prop = ""
                }
                g_2.A(act, prop, analytics, category)
                Prefs.putBoolean("", "", !uncompress)
                (fragment.binding!! as BaseCheckItemBinding2).checkBox.setChecked(!uncompress)
                val photoCompressOption = IPhotoCompressBase.PhotoCompressOption()
                photoCompressOption.mDeleteOriginal = !uncompress
                fragment.photoCompress!!.setOption(photoCompressOption)
            }

            10 -> {
                // The clean button is marked pressed before performClick, so it shows pressed
                // feedback while its own click listener runs.
                val fragment = b as PhotoListActivity
                (fragment.binding!! as ButtonItemBinding).cleanButton.setPressed(true)
                (fragment.binding!! as ButtonItemBinding).cleanButton.performClick()
            }

            11 -> {
                val presenter = b as RepeatFileResultPresenter
                // All cleanup work is delegated to the presenter's static onCleanStarted.
                RepeatFileResultPresenter.onCleanStarted(presenter)
            }

            12 -> {
                val fragment = b as HomeFragment2
                g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decodeString("", ""))
                val context = fragment.requireContext()
                val namespace = StringFogDecoder.decodeString("", "")
                // Branches 12 and 13 start the same entry activity through its Launcher. Branch 12
                // takes its context from the home fragment.
                EntryActivity.Launcher.start(context, namespace)
            }

            13 -> {
                val viewHolder = b as BindingViewHolder<*>
                g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decodeString("", ""))
                // The context comes from the bound item layout, so this branch works from a list
                // row without holding a fragment.
                val context = (viewHolder.binding as SettingsPartBinding).itemLayout.getContext()
                val namespace = StringFogDecoder.decodeString("", "")
                EntryActivity.Launcher.start(context, namespace)
            }

            14 -> {
                val fragment = b as CleanScanAnimFragment
                Analytics2.getInstance().trackWithExtra(StringFogDecoder.decodeString("", ""),
                        String.format(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "")),
                        StringFogDecoder.decodeString("", ""))
                val namespace = StringFogDecoder.decodeString("", "")
                // The factory may return null, and then no card is selected. The event is logged
                // either way.
                val card3 = BaseCard.CardFactory.createCard(fragment.requireActivity(), namespace)
                if (card3 != null) {
                    card3.setSelected(true)
                }
            }

            15 -> {
                val fragment = b as SimilarPhotoCleanAnimFragment
                Analytics2.getInstance().trackWithExtra(StringFogDecoder.decodeString("", ""),
                        String.format(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "")),
                        StringFogDecoder.decodeString("", ""))
                val namespace = StringFogDecoder.decodeString("", "")
                // This is the same flow as branch 14 for the similar-photo animation screen, with
                // its own card.
                val card4 = BaseCard.CardFactory.createCard(fragment.requireActivity(), namespace)
                if (card4 != null) {
                    card4.setSelected(true)
                }
            }

            16 -> {
                val fragment = b as VirusScanAnimFragment
                Analytics2.getInstance().trackWithExtra(StringFogDecoder.decodeString("", ""),
                        String.format(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "")),
                        StringFogDecoder.decodeString("", ""))
                val namespace = StringFogDecoder.decodeString("", "")
                // This is the same flow as branches 14 and 15 for the virus scan animation screen.
                // As there, a null card only skips selection.
                val card7 = BaseCard.CardFactory.createCard(fragment.requireActivity(), namespace)
                if (card7 != null) {
                    card7.setSelected(true)
                }
            }

        }
    }
}

/*
 * Decides how to share as soon as it opens, based on the share targets returned by AppShareHelper.
 * With no targets it starts a system chooser for an intent whose extras carry
 * AppShareHelper.feedbackEmail, a string resource and the device info. With one target it shares
 * to it and finishes. With more, it shows an ItemGridDialog with this activity as listener, and
 * onPick shares the chosen entry, dismisses the dialog and finishes.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.ui.base.BaseActivity
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.dialog.ItemGridDialog
import com.lorvono.pro.easy.app.tool.AppShareHelper
import com.lorvono.pro.got.seven.R
import app.binding.ShareChooserBinding
import app.report.AppEntry

class ShareChooserActivity : BaseActivity<ShareChooserBinding>(),
    ItemGridDialog.ItemPickListener {
    /**
     * Created only the first time the several-targets branch runs, and null until then.
     */
    private var chooserDialog: ItemGridDialog? = null
    /**
     * Always returns false.
     */
    fun appCompatAdsHeadEnabled(): Boolean {
        return false
    }

    override fun getTitleResId(): Int {
        // Returns 0, meaning no title resource; the title view is also hidden when the view is
        // ready.
        return 0
    }

    override fun getLayoutResId(): Int {
        return R.layout.ao
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val bootTime = currentTimeMillis - elapsedRealtime
        com.applovin.mediation.adapters.b_2.w(
            com.applovin.mediation.adapters.b_2.l(currentTimeMillis, ' ', elapsedRealtime),
            ' ',
            bootTime,
            "$bootTime"
        )
        findViewById<View>(R.id.title).setVisibility(View.GONE)
        val targets = AppShareHelper.getInstance().queryShareTargets()
        // Zero targets takes this branch, one target the next, and two or more reach the dialog.
        if (targets.size == 0) {
            val tos = arrayOf<String?>(AppShareHelper.feedbackEmail)
            val intent = Intent(StringHelper.decodeString("", ""))
            intent.setType(StringHelper.decodeString("", ""))
            intent.putExtra(StringHelper.decodeString("", ""), tos)
            intent.putExtra(
                StringHelper.decodeString("", ""),
                resources.getString(R.string.p0)
            )
            val info = AppShareHelper.deviceInfo
            // Concatenating with "" turns a null device info into the text "null".
            intent.putExtra(StringHelper.decodeString("", ""), "" + info)
            // Unlike the other branches, this one does not call finish, so the activity stays open
            // behind the chooser.
            startActivity(Intent.createChooser(intent, resources.getString(R.string.lp)))
        } else if (targets.size == 1) {
            // The cast throws if the first target is not an AppEntry.
            val entry = targets.get(0) as AppEntry
            AppShareHelper.share(entry)
            finish()
        } else {
            if (chooserDialog == null) {
                chooserDialog = ItemGridDialog(this)
                if (chooserDialog?.listener != null) {
                    chooserDialog?.listener = null
                }
                // The old listener is cleared first, then this activity becomes the one receiving
                // picks.
                chooserDialog?.listener = this
            }
            // Acts as a toggle: if the dialog is already showing, this run dismisses it instead of
            // showing it again.
            if (chooserDialog?.isShowing() == true) {
                chooserDialog?.dismiss()
            } else {
                chooserDialog?.show()
            }
        }
    }

    override fun onPick(entry: AppEntry?) {
        // The entry is passed on as received, even when it is null.
        AppShareHelper.share(entry)
        if (chooserDialog != null) {
            chooserDialog?.dismiss()
        }
        finish()
    }



    companion object {

    }
}

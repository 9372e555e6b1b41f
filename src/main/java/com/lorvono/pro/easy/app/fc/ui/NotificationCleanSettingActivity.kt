/*
 * Shows the notification-cleaning settings: a switch row and a checkable list of installed apps.
 * It tracks an analytics event with the incoming source, then attaches NotificationClickListener 0
 * to the switch and 1 to the adapter's items. Apps load on a worker thread and are appended on the
 * UI thread, each marked by whether its package appears in a '#'-separated white list stored in
 * Prefs. The switch's initial state and the top view's visibility both follow AdGate.isEnabled().
 */
package com.lorvono.pro.easy.app.fc.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AbstractRecyclerListBinding
import app.ui.base.BaseActivity
import app.notification.NotificationCache
import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.AppInfo
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import prefs.AdGate
import prefs.Prefs
import com.lorvono.pro.easy.app.cleanup.ui.NotificationClickListener
import app.photo.adapter.CheckableItemAdapter
import java.util.ArrayList

class NotificationCleanSettingActivity : BaseActivity<AbstractRecyclerListBinding>() {

    private var adapter: CheckableItemAdapter? = null
    var source = ""
    val category: String get() = intentTag

    override fun onViewReady(savedInstanceState: Bundle?) {
        val ct = System.currentTimeMillis()
        val de = SystemClock.elapsedRealtime()
        val md = ct - de

        Log.d(md.toString(), "$ct $de $md")


        val source = intent.getStringExtra(StringHelper.decodeString("", ""))
        // A missing extra is stored as an empty string, so source is never null.
        this.source = source ?: ""
        Analytics2.getInstance()
                .trackExpanded(
                        StringHelper.decodeString("", ""),
                        StringHelper.decodeString(
                                "",
                                ""
                        ), intentTag, this.source
                )
        val listData = ArrayList<AppInfo>()
        val context: Context = applicationContext
        // The adapter starts with an empty list and is filled later by appendItems.
        adapter = CheckableItemAdapter(context, listData)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding!!.recyclerView.adapter = adapter
        binding!!.itemView.setSelectedWithTracking(AdGate.isEnabled(), false)
        binding!!.itemView.setSwitcherClickListener(NotificationClickListener(this, 0))
        adapter!!.clickListener = NotificationClickListener(this, 1)
        ThreadUtils.execute {
            // the installed apps, each marked as kept when it is on the white list
            val white = Prefs.getString("key_user_notification_whit_list", null).orEmpty().split("#")
            // onEach sets isWhite on each element and returns the same collection to pass on.
            val apps = AppInfoManager.getInstance().apps.onEach { it.isWhite = it.packageName in white }
            // The adapter is changed only on the UI thread.
            ThreadUtils.runOnUiThread { adapter!!.appendItems(apps) }
        }
        // The top view is hidden when AdGate is enabled and shown otherwise.
        binding!!.topView.visibility = if (AdGate.isEnabled()) View.GONE else View.VISIBLE

    }

    override fun getLayoutResId(): Int {
        return R.layout.ak
    }

    override fun getTitleResId(): Int {
        return R.string.pe
    }

    companion object Starter {
        @JvmStatic
        fun start(context: Context, intentTag: String?, path: String) {
            val i = Intent(context, NotificationCleanSettingActivity::class.java)
            // Same rule as the other screen: starting from a non-Activity context needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The tag is normalized before it is stored, and path goes into a separate extra.
            i.putExtra(StringHelper.decodeString("", ""), StatisticsReporter.normalizeValue(intentTag))
            i.putExtra(StringHelper.decodeString("", ""), path)
            context.startActivity(i)
        }
    }
}

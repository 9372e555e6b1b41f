/*
 * Drives a results screen backed by a local broadcast receiver and a RecentFileAdapter list. The
 * init block runs only when an activity is attached. It registers the receiver, wires the
 * RecyclerView and fills the adapter from NotificationCache's sorted entries, and onDestroy
 * unregisters the receiver. onCleanStarted switches the screen into an animation state ended by
 * JunkAnimatorListener. startIntentSafely launches activities from the application context and
 * marks that one was started.
 */
package app.junk

import app.photo.adapter.RecentFileAdapter
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.animation.AnimationUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseListPanelBinding
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.NotificationCleanActivity as RepeatFileResultActivity
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.easy.lib.widget.SpacingItemDecoration
import com.lorvono.pro.got.seven.R
import app.notification.NotificationCache
import receiver.ResultBroadcastReceiver
import app.stats.Analytics2
import java.lang.ref.WeakReference

class RepeatFileResultPresenter constructor(activity: RepeatFileResultActivity?) :
    BasePresenter<RepeatFileResultActivity>(activity) {
    /**
     * JvmField exposes adapter to Java callers as a plain field, without a getter.
     */
    @JvmField
    var adapter: RecentFileAdapter? = null
    /**
     * Stays null when no activity was attached at construction, and onDestroy checks for this
     * before unregistering.
     */
    var broadcastReceiver: ResultBroadcastReceiver? = null

    fun startIntentSafely(intent: Intent): Boolean {
        return try {
            // NEW_TASK is required because the intent is started from the application context
            // rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextHolder.context.startActivity(intent)
            // The flag is set only after startActivity returns; if an exception is thrown, false
            // is returned.
            activity!!.returnedFromSettings = true
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onDestroy() {
        if (broadcastReceiver != null) {
            // Unregisters the same receiver instance the init block registered, using the same
            // application context.
            LocalBroadcastManager.getInstance(activity!!.applicationContext)
                .unregisterReceiver(broadcastReceiver!!)
        }
    }

    companion object {
        @JvmStatic
        fun onCleanStarted(downloadFilePresenter: RepeatFileResultPresenter) {
            val activity = downloadFilePresenter.activity
            Analytics2.getInstance().trackExpanded(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                activity!!.category,
                activity.pageName
            )
            downloadFilePresenter.onPause()
            if (downloadFilePresenter.hasActivity()) {
                // The menu item may be null; when present it gets the R.mipmap.b7 icon and is
                // hidden.
                if (activity.menuItem != null) {
                    activity.menuItem!!.setIcon(R.mipmap.b7)
                    activity.menuItem!!.isVisible = false
                }
                activity.resetStatusBar()
                val binding = activity.binding as BaseListPanelBinding
                binding.includedBinding.animLayout.visibility = View.VISIBLE
                // A disabled title view does not run its click listener, so the title listener set
                // in init cannot fire during the animation.
                binding.titleView.isEnabled = false
                binding.includedBinding.animView.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.m
                    )
                )
                // A repeat count of 2 plays the Lottie animation three times in total, because the
                // count excludes the first run.
                binding.includedBinding.lottieView.setRepeatCount(2)
                binding.includedBinding.lottieView.playAnimation()
                // The listener is attached after playback begins; its end callback comes after the
                // last repeat.
                binding.includedBinding.lottieView.addAnimatorListener(JunkAnimatorListener(downloadFilePresenter))
            }
        }
    }

    init {
        if (hasActivity()) {
            // The receiver gets a WeakReference to this presenter, so the registration keeps no
            // strong reference to it.
            broadcastReceiver = ResultBroadcastReceiver(WeakReference(this))
            LocalBroadcastManager.getInstance(activity!!.applicationContext).registerReceiver(
                broadcastReceiver!!,
                IntentFilter(StringFogDecoder.decodeString("", ""))
            )
            // The adapter starts empty and is filled only at the end of init, after the
            // RecyclerView has its layout manager, decoration and adapter.
            val recentFileList: ArrayList<app.notification.NotificationEntry> = ArrayList()
            adapter = RecentFileAdapter(
                activity!!.applicationContext,
                recentFileList
            )
            // Item clicks from the list go to JunkItemRemoveCallback, which is given this
            // presenter.
            adapter!!.itemClickListener = JunkItemRemoveCallback(this)
            (activity.binding as BaseListPanelBinding).listView.setLayoutManager(LinearLayoutManager(activity.applicationContext))
            (activity.binding as BaseListPanelBinding).listView.addItemDecoration(
                SpacingItemDecoration(
                    activity,
                    DensityUtils.dpToPx(activity.applicationContext, 8f),
                    activity.resources.getColor(R.color.d_)
                )
            )
            (activity.binding as BaseListPanelBinding).listView.setAdapter(adapter)
            (activity.binding as BaseListPanelBinding).titleView.setOnClickListener(
                com.applovin.mediation.nativeAds.a_2(
                    this,
                    11
                )
            )
            // Entries come already sorted from NotificationCache and are appended to the initially
            // empty list.
            adapter!!.appendItems(NotificationCache.getInstance().getSortedEntries())
        }
    }
}

/*
 * Shows the result screen for a finished feature run, described by a ReportItem passed in the
 * launch intent. onPreCreate reads the item and source into fields and the ResultViewModel.
 * onViewReady then picks interstitial and native ad slots by item type and plays an intro
 * animation, either Lottie or a 3 s ValueAnimator. When the intro ends, startResultAnimation marks
 * the result as shown, may start an ad, and runs a 400 ms reveal animator. Back presses can show
 * one interstitial before returning to MainActivity, and later resumes run a
 * notification-permission, rating or full-screen dialog chain once the reveal has finished.
 */
package com.lorvono.pro.easy.app.fc.ui.result

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.g_2
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import callback.DismissCallback
import com.jallazo.provider.AdProvider
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.dialog.BackKeyListener
import com.lorvono.pro.easy.app.dialog.FiveStarDialog
import com.lorvono.pro.easy.app.feature.ScanCallback
import com.lorvono.pro.easy.app.feature.battery.ProgressAnimatorListener
import com.lorvono.pro.easy.app.fc.flavor.VirusConfirm
import com.lorvono.pro.easy.app.fc.helper.RateHelper
import com.lorvono.pro.easy.app.fc.ui.ItemListActivity
import com.lorvono.pro.easy.app.fc.ui.NotificationCleanSettingActivity
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.push.FullScreenHelper
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.lorvono.pro.easy.lib.utils.InsetsUtils
import com.lorvono.pro.got.seven.R
import config.AppConfig
import app.binding.ContentBaseBinding
import kotlinx.coroutines.launch
import app.notification.ForegroundNotifier
import app.notification.NotificationPermissionHelper
import prefs.Prefs
import app.report.ReportItem
import app.stats.Analytics2
import app.launcher.CardAction
import viewmodel.ResultViewModel
import java.util.ArrayList
import java.util.Random

class ResultActivity : BaseActivity<ContentBaseBinding>() {
   @JvmField
   var items: ArrayList<CardAction>? = null
   /**
    * Created on the first showRateDialog call and reused afterwards. isEnabled reads its showing
    * state.
    */
   var fiveStarDialog: FiveStarDialog? = null
   /**
    * Its enabled flag is turned off while the list scrolls and back on when scrolling stops.
    * onResume refreshes it on each resume.
    */
   var adapter: ResultRecommendCardAdapter? = null
   var reportItem: ReportItem? = null
   var viewModel: ResultViewModel? = null
   /**
    * Set when showRateDialog cannot commit because the fragment state is already saved. The next
    * qualifying onResume clears it and shows a dialog.
    */
   var pendingShowDialog = false
   /**
    * Becomes true when startResultAnimation runs. Until then onResume skips the dialog chain and
    * isEnabled returns false.
    */
   var resultShown = false
   /**
    * Built anew by startResultAnimation. onResume treats an animatedFraction below 1 as still
    * revealing and defers dialogs.
    */
   var revealAnimator: ValueAnimator? = null
   var adPending = false
   /**
    * Assigned only when useLottie is false, so every use is guarded by isInitialized.
    */
   lateinit var fallbackAnimator: ValueAnimator
   /**
    * The first onResume follows creation directly. Skipping it keeps the dialog chain from running
    * before the user has left and come back.
    */
   var firstResume = true
   /**
    * Set when the notification permission dialog is shown. While it is true, onResume stops before
    * the rating dialog.
    */
   var permissionPending = false
   /**
    * Cleared only in onViewReady for the empty-size case, which swaps Lottie for a timed animator.
    */
   var useLottie = true
   /**
    * Makes requestNotificationPermission act at most once per activity instance.
    */
   var rateChecked = false
   /**
    * Set by loadResultAd. Once it is true, onBackPressed skips the ad branch and leaves directly.
    */
   var useLivesFlag = false
   /**
    * loadResultAd refuses to start while this is true, and onResume clears it.
    */
   var isShowingAd = false
   /**
    * Disables the adapter while the list is dragged or flung and re-enables it when idle. The
    * early returns avoid calling updateEnabled with the value it already has.
    */
   val scrollListener: RecyclerView.OnScrollListener =
     object : RecyclerView.OnScrollListener() {
       override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
         // State 0 is RecyclerView.SCROLL_STATE_IDLE.
         if (newState == 0) {
           if (adapter!!.enabled) return
           adapter!!.updateEnabled(true)
         } else {
           if (!adapter!!.enabled) {
             return
           }
           adapter!!.updateEnabled(false)
         }
       }

       override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
     }

   override fun getLayoutResId(): Int
     = R.layout.aq

   /**
    * Dereferences reportItem, so it needs onPreCreate to have set it. Types other than the two
    * matched ones return -1.
    */
   override fun getMenuResId(): Int
     {
       return if (reportItem!!.type == StringHelper.decodeString("", ""))
         R.menu.e
       else
         if (reportItem!!.type == StringHelper.decodeString(
             "",
             ""
           )
         ) {
           VirusConfirm
           R.menu.h
         } else -1
     }

   override fun getTitleResId(): Int
     {
       // Returns 0 when no item was passed.
       return if (reportItem != null) reportItem!!.titleRes else 0
     }

   override fun onViewReady(bundle: Bundle?) {
     buildIntent()
     // Either value is null when the intent was missing in onPreCreate, so the screen closes
     // before any binding work.
     if (viewModel == null || reportItem == null) {
       finish()
       return
     }
     val item = reportItem!!
     // Maps the item type to the interstitial slot. Unmatched types leave adSlot null, and the
     // later adSlot!! uses in onResume, onBackPressed and startResultAnimation need a non-null
     // value, so each type shown here needs an entry.
     viewModel!!.adSlot = when (item.type) {
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_11
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_4
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_8
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_5
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_5
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_7
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_2
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_1
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_3
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_6
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_9
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_5
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_26
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_5
       StringHelper.decodeString("", "") -> AdPlacements.INTERSTITIAL_10
       else -> null
     }
     // The native slot is chosen the same way. It is dereferenced when registered with AdProvider
     // further down, so it also needs a match.
     viewModel!!.fallbackAdSlot = when (item.type) {
       StringHelper.decodeString("", "") -> AdPlacements.NATIVE_12
       StringHelper.decodeString("", "") -> AdPlacements.NATIVE_4
       StringHelper.decodeString("", "") -> AdPlacements.NATIVE_8
       StringHelper.decodeString("", "") -> AdPlacements.NATIVE_5
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_5
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_7
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_2
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_1
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_3
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_6
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_10
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_5
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_14
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_5
       StringHelper.decodeString("", "") ->
         AdPlacements.NATIVE_11
       else -> null
     }
     viewModel!!.liveData.observe(this, Observer<Boolean>(ScanCallback(this, 4)::invoke))
     AppConfig.reported
     val i = reportItem
     if (i != null) {
       binding!!.titleText.text = reportItem!!.message
       binding!!.subtitleText.text = reportItem!!.message
       // An item with zero or negative size and this type replaces the Lottie view with a static
       // inflated layout and drives progress with a plain animator instead.
       if (i.size <= 0L && i.type == StringHelper.decodeString("", "")) {
         useLottie = false
         val holder = binding!!.frameContainer
         VirusConfirm
         LayoutInflater.from(holder.context)
           .inflate(R.layout.hi, holder, true)
       }
     }
     if (useLottie) {
       binding!!.animationView.addAnimatorListener(
         object : AnimatorListenerAdapter() {
           override fun onAnimationEnd(animation: Animator) {
             super.onAnimationEnd(animation)
             startResultAnimation(this@ResultActivity)
           }
         }
       )
       binding!!.animationView.playAnimation()
     } else {
       // Runs from 0 to 1 over 3000 ms. ProgressAnimatorListener receives each frame, and the end
       // leads to startResultAnimation just as the Lottie end does.
       val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
       animator.duration = 3000L
       animator.addUpdateListener(ProgressAnimatorListener(this, 1))
       animator.addListener(
         object : Animator.AnimatorListener {
           override fun onAnimationStart(animator: Animator) {}

           override fun onAnimationEnd(animator: Animator) {
             startResultAnimation(this@ResultActivity)
           }

           override fun onAnimationCancel(animator: Animator) {}

           override fun onAnimationRepeat(animator: Animator) {}
         }
       )
       fallbackAnimator = animator
       animator.start()
     }
     if (viewModel != null) {
       // Only the native provider is registered here. The interstitial provider is registered on
       // every onResume.
       AdDisplayManager.loader.providers.register(AdProvider(this, viewModel!!.fallbackAdSlot!!))
     }
     if (reportItem != null) {
       // Four types show the button with action mode 0. A fifth type shows it with mode 1, but
       // only when detail is non-empty, and uses detail as the label. All other types hide it.
       if (reportItem!!.type == StringHelper.decodeString("", "") || reportItem!!.type == StringHelper.decodeString(
           "",
           ""
         )
         || reportItem!!.type == StringHelper.decodeString("", "") ||
         reportItem!!.type == StringHelper.decodeString("", "")
       ) {
         binding!!.actionButton.visibility = View.VISIBLE
         binding!!.actionButton.setOnClickListener(ResultActionListener(this, 0))
       } else if (reportItem!!.type == StringHelper.decodeString(
           "",
           ""
         ) && reportItem!!.detail.isNotEmpty() == true
       ) {
         binding!!.actionButton.text = reportItem!!.detail
         binding!!.actionButton.visibility = View.VISIBLE
         binding!!.actionButton.setOnClickListener(ResultActionListener(this, 1))
       } else {
         binding!!.actionButton.visibility = View.GONE
       }
     }
     binding!!.recyclerView.addOnScrollListener(scrollListener)
     binding!!.headerView.setOnPermClickListener(
       ResultStateSetter(this)
     )
     // The analytics event fires only when the launch intent carries this flag.
     if (intent.getBooleanExtra(StringHelper.decodeString("", ""), false)) {
       StatisticsReporter.reportEvent(
         intentTag,
         intent.getStringExtra(StringHelper.decodeString("", ""))
       )
     }
   }

   /**
    * Back does nothing until contentLayout is visible. After that, the first qualifying press
    * shows an ad and stays on the screen, and a later press goes to MainActivity and finishes.
    */
   override fun onBackPressed() {
     sendHandlerMessage()
     if (binding!!.contentLayout.visibility != View.VISIBLE) {
       return
     }
     if (binding!!.recyclerView.visibility == View.VISIBLE) {
       Analytics2.getInstance()
         .trackExpanded(
           reportItem!!.type,
           reportItem!!.type + StringHelper.decodeString("", ""),
           intentTag,
           viewModel!!.source
         )
     }
     // The ad branch needs a visible list, no ad loaded yet, an available source for the slot, and
     // a passing preference check. loadResultAd then sets useLivesFlag, so this branch runs at
     // most once.
     if (binding!!.recyclerView.visibility == View.VISIBLE && !useLivesFlag &&
       AdDisplayManager.hasAvailableSource(viewModel!!.adSlot!!) && AppUtils.isAllowedWithMessage(
         Prefs.getInt(8, "", null),
         "",
         ""
       )
     ) {
       Analytics2.getInstance()
         .trackExpanded(
           reportItem!!.type,
           StringHelper.decodeString("", ""),
           intentTag,
           viewModel!!.source
         )
       Logger.debug(
         StringHelper.decodeString("", ""),
         StringHelper.decodeString("", "")
       )
       // When canShowAd allows it, a loading dialog is shown first and the ad loads only after
       // that dialog is dismissed.
       if (canShowAd(viewModel!!.adSlot!!)) {
         showLoadingDialog(
           object : DismissCallback {
             override fun onDismiss() {
               loadResultAd()
             }
           }
         )
       } else {
         loadResultAd()
       }
       return
     }
     startActivity(
       MainActivity.newIntent(
         this,
         StringHelper.decodeString("", "")
       )
     )
     // super.onBackPressed finishes this activity after MainActivity is started.
     super.onBackPressed()
   }

   override fun onResume() {
     buildIntent()
     super.onResume()
     // Resumes whichever intro animation onPause paused.
     if (useLottie) {
       binding!!.animationView.resumeAnimation()
     } else if (::fallbackAnimator.isInitialized) {
       fallbackAnimator.resume()
     }
     if (revealAnimator != null && revealAnimator!!.isPaused) {
       revealAnimator!!.resume()
     }
     if (isShowingAd) {
       isShowingAd = false
     }
     if (adapter != null && !adapter!!.adLoaded) {
       adapter!!.notifyDataSetChanged()
     }
     if (adapter != null) {
       adapter!!.notifyDataSetChanged()
     }
     // The permission header is shown only while notifications are disabled. When it is hidden
     // after the user enables them, the foreground notification is refreshed.
     if (NotificationPermissionHelper.isNotificationEnabled()) {
       if (binding!!.headerView.visibility != View.GONE) {
         binding!!.headerView.visibility = View.GONE
         ForegroundNotifier.refreshForeground()
       }
     } else if (binding!!.headerView.visibility != View.VISIBLE) {
       binding!!.headerView.visibility = View.VISIBLE
       val params = binding!!.headerView.layoutParams as ConstraintLayout.LayoutParams
       // The header sits below the status bar. For example, a 72 px status bar with a 16 px top
       // offset gives an 88 px margin.
       params.topMargin =
         InsetsUtils.getStatusBarHeight(this) +
         InsetsUtils.getTopOffset()
       binding!!.headerView.layoutParams = params
       binding!!.headerView.from = (
         StringHelper.decodeString(
           "",
           ""
         )
       )
     }
     AdDisplayManager.loader.providers
       .register(AdProvider(this, viewModel!!.adSlot!!))
     // The checks below run in order. Any failure ends this resume without a dialog: first resume,
     // pending permission, result not shown yet, reveal still running.
     if (firstResume) {
       firstResume = false
       return
     }
     if (permissionPending) {
       Logger.debug(TAG, StringHelper.decodeString("", ""))
       return
     }
     if (!resultShown) {
       Logger.debug(TAG, StringHelper.decodeString("", ""))
       return
     }
     if (revealAnimator != null && revealAnimator!!
         .animatedFraction < 1.0f
     ) {
       Logger.debug(TAG, StringHelper.decodeString("", ""))
       return
     }
     // A notification permission dialog shown here uses up this resume, so the rating path waits
     // for a later one.
     if (requestNotificationPermission()) return
     if (pendingShowDialog) {
       pendingShowDialog = false
       // The rating prompt takes priority. Otherwise the full-screen permission dialog is shown
       // with ResultStateTask mode 0.
       if (RateHelper.shouldShowRatePrompt()) {
         showRateDialog(this)
       } else {
         FullScreenHelper.showPermissionDialog(this, ResultStateTask(this, 0))
       }
     }
   }

   /**
    * Allows the action only when the result is shown, no dialog or full-screen view is up, no
    * permission or five-star dialog is showing, and the activity was not just restored.
    */
   override fun isEnabled(): Boolean {
     val zl_not_resumed = !resultShown
     val zl_dialog_showing = isDialogShowing() || isFullyVisible
     val zl_permission_dialog =
       NotificationPermissionHelper.getInstance()!!
         .isDialogShowingFor(this)
     val zl_five_star_dialog = fiveStarDialog != null && fiveStarDialog!!.isDialogShowing
     val isAllowed = !zl_dialog_showing && !zl_not_resumed && !wasRestored && !zl_permission_dialog &&
       !zl_five_star_dialog
     Logger.debug(
       StringHelper.decodeString("", ""),
       (((((((StringHelper.decodeString(
         "",
         ""
       ) + zl_permission_dialog) + StringHelper.decodeString(
         "",
         ""
       )) + zl_not_resumed) + StringHelper.decodeString(
         "",
         ""
       )) + zl_five_star_dialog) + StringHelper.decodeString(
         "",
         ""
       )) + zl_dialog_showing) + StringHelper.decodeString("", "") + wasRestored
     )
     if (!isAllowed) {
       Logger.debug(StringHelper.decodeString("", ""), StringHelper.decodeString("", ""))
     }
     // wasRestored blocks only one check: it is cleared after the first call following a restore.
     if (wasRestored) {
       wasRestored = false
     }
     return isAllowed
   }

   override fun onDestroy() {
     buildIntent()
     super.onDestroy()
     binding!!.recyclerView.removeOnScrollListener(scrollListener)
     // Listeners are removed before cancel, because cancel fires onAnimationEnd, which would
     // otherwise call startResultAnimation on a destroyed activity.
     if (::fallbackAnimator.isInitialized) {
       fallbackAnimator.removeAllListeners()
       fallbackAnimator.removeAllUpdateListeners()
       fallbackAnimator.cancel()
     }
   }

   override fun onPause() {
     sendHandlerMessage()
     super.onPause()
     if (useLottie) {
       binding!!.animationView.pauseAnimation()
     } else if (::fallbackAnimator.isInitialized) {
       fallbackAnimator.pause()
     }
     // The reveal is only paused, so onResume can continue it. It is cancelled as well when the
     // activity is finishing.
     if (revealAnimator != null && revealAnimator!!.isRunning) {
       revealAnimator!!.pause()
       if (isFinishing) {
         revealAnimator!!.cancel()
       }
     }
   }

   /**
    * Runs before onViewReady. A null intent leaves reportItem and viewModel null, so onViewReady
    * finishes the screen.
    */
   override fun onPreCreate() {
     val intent = intent
     if (intent == null) {
       return
     }
     reportItem = intent.getParcelableExtra(EXTRA_ITEM)
     viewModel =
       ViewModelProvider(this).get(ResultViewModel::class.java)
     // A missing source extra becomes an empty string instead of null.
     viewModel!!.source = intent.getStringExtra(EXTRA_SOURCE) ?: ""
   }

   /**
    * Which items are handled depends on the report type. One type handles the settings item, and
    * another handles the list item, each with its own analytics event.
    */
   override fun onMenuItemClicked(itemId: Int) {
     if (reportItem!!.type == StringHelper.decodeString("", "")) {
       if (itemId == R.id.b9) {
         Analytics2.getInstance()
           .trackExpanded(
             StringHelper.decodeString("", ""),
             StringHelper.decodeString("", ""),
             intentTag,
             reportItem!!.type
           )
         NotificationCleanSettingActivity
           .Starter.start(this, intentTag, reportItem!!.type)
       }
     } else if (reportItem!!.type == StringHelper.decodeString(
         "",
         ""
       )
     ) {
       val activityName = intentTag
       val i = reportItem!!
       val eventKey = i.type
       VirusConfirm
       if (itemId == R.id.bc) {
         ItemListActivity.launch(
           this,
           activityName,
           eventKey
         )
         Analytics2.getInstance()
           .trackExpanded(
             StringHelper.decodeString("", ""),
             StringHelper.decodeString("", ""),
             activityName,
             eventKey
           )
       }
     }
   }

   fun buildIntent(): Intent {
     val intent =
       Intent("")
     intent.putExtra("", "")
     intent.putExtra("", 72000)
     return intent
   }

   fun sendHandlerMessage() {
     val message = Message.obtain()
     message.obj = ""
     message.what = Random().nextInt(100000)
     Handler(Looper.getMainLooper()).sendMessage(message)
   }

   companion object Launcher {
     @JvmField
     val EXTRA_ITEM = StringHelper.decodeString("", "")

     @JvmField
     val TAG = StringHelper.decodeString("", "")

     @JvmField
     val EXTRA_SOURCE = StringHelper.decodeString("", "")

     /**
      * A non-activity Context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, so the flag
      * is added for those callers. A null context starts nothing.
      */
     @JvmStatic
     fun launch(
       activity: Context?,
       reportItem: ReportItem?,
       source: String?,
       name: String
     ) {
       val intent =
         Intent(activity, ResultActivity::class.java)
       if (activity !is AppCompatActivity) {
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
       }
       intent.putExtra(StringHelper.decodeString("", ""), source)
       intent.putExtra(StringHelper.decodeString("", ""), name)
       intent.putExtra(StringHelper.decodeString("", ""), reportItem)
       activity?.startActivity(intent)
     }

     /**
      * Called when the intro animation ends. It flags the result as shown, tries the interstitial,
      * and starts the reveal.
      */
     fun startResultAnimation(activity: ResultActivity) {
       activity.resultShown = true
       // Unlike the back path, this does not check useLivesFlag or the preference. When canShowAd
       // allows it, the ad waits behind a loading dialog and adPending records that wait.
       if (AdDisplayManager.hasAvailableSource(activity.viewModel!!.adSlot!!)) {
         if (activity.canShowAd(activity.viewModel!!.adSlot!!)) {
           activity.adPending = true
           activity.showLoadingDialog(ResultDismissListener(activity))
         } else {
           activity.loadResultAd()
         }
       }
       // The reveal runs from 0 to 1 over 400 ms. Each frame goes to ResultAnimatorUpdateListener
       // together with the intro view's width as a float.
       activity.revealAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
       val centerY = activity.binding!!.rootLayout.getTop()
       val centerX = activity.binding!!.animationView.width.toFloat()
       if (activity.revealAnimator != null) {
         activity.revealAnimator!!.addUpdateListener(
           ResultAnimatorUpdateListener(
             activity,
             centerX
           )
         )
       }
       if (activity.revealAnimator != null) {
         activity.revealAnimator!!.addListener(
           ResultAnimatorEndListener(activity)
         )
       }
       if (activity.revealAnimator != null) {
         activity.revealAnimator!!.duration = 400L
       }
       if (activity.revealAnimator != null) {
         activity.revealAnimator!!.start()
       }
       if (activity.reportItem != null && activity.reportItem!!.type ==
         StringHelper.decodeString("", "")
       ) {
         g_2.A(
           "", "",
           Analytics2.getInstance(), StringHelper.decodeString("", "")
         )
       }
     }
   }

   /**
    * Does nothing while an ad is already showing.
    */
   fun loadResultAd() {
     if (isShowingAd) {
       Logger.debug(
         StringHelper.decodeString("", ""),
         StringHelper.decodeString(
           "",
           ""
         )
       )
       return
     }
     // Set before launching, so any back press during loading already skips the ad branch.
     useLivesFlag = true
     // The loader runs in lifecycleScope, so it is cancelled if the activity is destroyed.
     lifecycleScope.launch { FcResultAdLoader(this@ResultActivity).load() }
   }

   /**
    * Returns true only when it has just shown the permission dialog, telling onResume to stop
    * there.
    */
   fun requestNotificationPermission(): Boolean {
     if (rateChecked) return false
     rateChecked = true
     if (NotificationPermissionHelper.getInstance()!!.shouldShowPermissionDialog()) {
       permissionPending = true
       NotificationPermissionHelper.getInstance()!!
         .showPermissionDialog(
           this, StringHelper.decodeString("", ""),
           ResultStateTask(this, 1)
         )
       return true
     }
     return false
   }

   fun showRateDialog(activity: ResultActivity?) {
     if (activity == null || activity.isFinishing) {
       return
     }
     // Showing a DialogFragment after the state is saved would throw, so the request is deferred
     // through pendingShowDialog to the next onResume.
     if (supportFragmentManager.isStateSaved) {
       pendingShowDialog = true
       Logger.debug(TAG, StringHelper.decodeString("", ""))
       return
     }
     if (fiveStarDialog == null) {
       fiveStarDialog = FiveStarDialog().apply {
         callback = androidx.core.view.inputmethod.d_2(this@ResultActivity, 10)
       }
     }
     // The key listener is set again on every show, while the callback is set only when the dialog
     // is first created.
     fiveStarDialog!!.keyListener = BackKeyListener(this, 3)
     fiveStarDialog!!.show(
       activity.supportFragmentManager,
       StringHelper.decodeString("", "")
     )
   }
 }

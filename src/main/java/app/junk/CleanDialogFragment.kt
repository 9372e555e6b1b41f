/*
 * Drives the clean screen's data: init picks the app to scan, startScan queues a scan whose
 * results reach the view model, and clearSelected moves checked entries out of the category list
 * and hands them to a background task. Its fields are read later by ClearTaskRunnable.
 */
package app.junk

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.helper.whatsapp.ProfessionalClearHolder
import com.lorvono.pro.easy.app.fc.helper.whatsapp.WhatsAppCleaner
import com.lorvono.pro.easy.app.fc.ui.ProfessionalCleanActivity as WhatsAppCleanActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo

class CleanDialogFragment(
    junk: WhatsAppCleanActivity
) : BasePresenter<WhatsAppCleanActivity>(junk) {

   var dialog: CommonDialog? = null
   var confirmDialog: CommonDialog? = null
   var whatsappHelper: ProfessionalClearHolder? =
       ProfessionalClearHolder.acquire(ContextHolder.context)
   var handler: Handler? = Handler(Looper.getMainLooper())
   var selectedApp: ProfessionalApp? = null
   val page: WhatsAppCleanActivity? get() = activity

   fun getActivity() = activity

   init {
      // create the shared cleaner on first use
      if (WhatsAppCleaner.instance == null) {
         // The second null test under the lock stops two threads that both saw null from each
         // creating a cleaner.
         synchronized(WhatsAppCleaner::class.java) {
            if (WhatsAppCleaner.instance == null) {
               WhatsAppCleaner.instance = WhatsAppCleaner()
            }
         }
      }
      val cleaner = WhatsAppCleaner.instance
      val pkg = StringFogDecoder.decodeString("", "")

      // Falls back to the first app when no packageName matches, and selectedApp stays null if
      // apps is empty.
      val app = cleaner!!.apps
          .firstOrNull { TextUtils.equals(it.packageName, pkg) } ?: cleaner.apps.firstOrNull()

      selectedApp = app
   }

   override fun onDestroy() {
      // Only dialogs still showing are dismissed, and the state-loss variant avoids an exception
      // after the host's state is saved.
      if (dialog != null && dialog!!.isVisible) {
         dialog!!.dismissAllowingStateLoss()
      }
      if (this.confirmDialog != null && this.confirmDialog!!.isVisible) {
         confirmDialog!!.dismissAllowingStateLoss()
      }
   }

   override fun startScan() {
      super.startScan()
      // Branch 0 of ClearTaskRunnable runs the scan and posts its categories.
      ThreadUtils.execute(ClearTaskRunnable(this, 0))
   }

   companion object {

      @JvmField
      val dialogTag: String = StringFogDecoder.decodeString("", "")

      @JvmStatic
      fun clearSelected(cleanDialog: CleanDialogFragment) {
         StatisticsReporter.reportClickFour(cleanDialog.activity)
         cleanDialog.confirmDialog!!.dismissAllowingStateLoss()
         val junk = cleanDialog.activity!!
         junk.binding!!.toolbar.animLayout.visibility = View.VISIBLE
         cleanDialog.onPause()
         junk.binding!!.toolbar.animView.startAnimation(
             AnimationUtils.loadAnimation(junk, R.anim.m)
         )
         junk.binding!!.toolbar.title.visibility = View.VISIBLE
         val selectedValues = ArrayList<ProfessionalCategory>()
         val selectedChildren = ArrayList<ProfessionalInfo>()
         // Removing through the iterator lets entries leave the list during the walk, so
         // categoryList must return a mutable list.
         val iterator = junk.getViewModel().categoryList()!!.iterator()
         while (iterator.hasNext()) {
            val category: ProfessionalCategory = iterator.next()
            // A selected clearType 2 category leaves the list whole.
            if (category.clearType == 2 && category.isSelected) {
               selectedValues.add(category)
               iterator.remove()
            }
            if (category.clearType == 1) {
               val childIterator: MutableIterator<ProfessionalInfo> =
                   category.professionalInfoList.iterator()
               while (childIterator.hasNext()) {
                  val info = childIterator.next()
                  if (info.isSelected) {
                     // For clearType 1 only checked children leave, and their size is subtracted.
                     // For example, size 500 with children of 100 and 150 checked ends at 250, and
                     // the category itself stays listed.
                     category.size -= info.size
                     selectedChildren.add(info)
                     childIterator.remove()
                  }
               }
            }
         }
         // With nothing checked, the state goes to 5 and the screen finishes at once.
         if (selectedValues.isEmpty() && selectedChildren.isEmpty()) {
            junk.getViewModel().updateState(5)
            junk.finishAfterDelay(0L)
            return
         }
         // Both selection lists and this presenter are handed, with code 18, to
         // ThreadUtils.execute.
         ThreadUtils.execute(
             androidx.media3.exoplayer.audio.g_2(
                 18,
                 cleanDialog,
                 selectedValues,
                 selectedChildren,
             )
         )
      }
   }
}

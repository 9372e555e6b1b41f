/*
 * Runs one job chosen by what: 0 scans selectedApp and publishes the categories, and other values
 * message the activity's handler and set state 5.
 */
package app.junk

class ClearTaskRunnable(
    val cleanDialog: CleanDialogFragment,
    val what: Int
) : Runnable {
   override fun run() {
      when (what) {
         0 -> {
            val helper = cleanDialog.whatsappHelper!!
            helper.categories = helper.professionalClear.scanApp(cleanDialog.selectedApp)

            val liveData = cleanDialog.activity?.getViewModel()?.categoryData

            // Nothing is posted once activity is gone. postValue can be called off the main
            // thread, and a null result becomes an empty list.
            if (liveData != null) {
               liveData.postValue(cleanDialog.whatsappHelper!!.categories ?: ArrayList())
            }
         }
         else -> {
            cleanDialog.activity?.getViewModel()?.categoryList()!!.forEach {
               it.size
            }

            val activity = cleanDialog.activity!!
            activity.handler?.sendEmptyMessage(4096)
            activity.getViewModel().updateState(5)
         }
      }
   }
}

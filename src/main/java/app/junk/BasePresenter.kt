/*
 * Base presenter that holds a nullable activity and forwards scan, pause and size events to it;
 * when the activity is null, each of those calls does nothing.
 */
package app.junk

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity

abstract class BasePresenter<ACTIVITY : BaseFunctionActivity<*, *>>(
    @JvmField val activity: ACTIVITY?
) {

    open fun onDestroy() {}

    open fun onCreate() {}

    open fun startScan() {
        activity?.onScanCancelled()
    }

    open fun onPause() {
        activity?.setStateCancelled()
    }

    /**
     * True only when an activity exists and its binding is non-null; subclasses check this before
     * they touch any views.
     */
    fun hasActivity(): Boolean = activity?.binding != null

    fun updateSize(totalSize: Long, flag: Boolean) {
        activity?.finishAfterDelay(totalSize)
    }
}

package app.junk

import com.lorvono.pro.easy.app.fc.helper.JunkClearHelper

/** The large-file scan's end: keeps the helper's one category (large files) and hands the result to the presenter. */
class HelperCallbacks(val presenter: TrashCleanPresenter) : JunkClearHelper.ScanCallback {
    override fun onScanStart() {}

    override fun onScanFinish(isCanceled: Boolean) {
        presenter.trashCategory = presenter.helper.categoryList[0]
        presenter.onScanFinished(null, isCanceled)
    }
}

package androidx.core.view.inputmethod

import com.lorvono.pro.easy.app.dialog.FiveStarDialog
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity

/** The app's merged callback helper, in the one case the tree uses: 10, the result screen's rate dialog. */
class d_2(private val target: Any, private val type: Int) : FiveStarDialog.RateCallback {
    /** Rated: the store page opens next, so the result screen skips its next resume check. */
    override fun onRated() {
        (target as ResultActivity).wasRestored = true
    }
}

/*
 * A BaseCard that checks whether a package named by a decoded string is installed. If the package
 * is missing, the card shows a confirm dialog through its own ConfirmDialogHelper. If it is
 * present, the card passes a flag-chosen action to b_2.v and opens the activity imported as
 * PermissionActivity.
 */
package app.action

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.ProfessionalCleanActivity as PermissionActivity
import com.lorvono.pro.easy.lib.utils.AppUtils
import app.stats.Analytics2
import com.lorvono.pro.got.seven.R

class PermissionDialogAction(val hostActivity: Activity) : BaseCard(hostActivity) {

    /**
     * The card creates one helper when it is constructed, and every later selection reuses that
     * same instance.
     */
    val dialogHelper: ConfirmDialogHelper = ConfirmDialogHelper()

    override fun setSelected(value: Boolean) {
        // When this check fails, only the dialog is shown: nothing is passed to b_2.v and no
        // activity is started.
        if (!AppUtils.isPackageInstalled(StringFogDecoder.decode("", ""))) {
            // hostActivity must be a FragmentActivity at this point, or the cast throws
            // ClassCastException.
            dialogHelper.showConfirmDialog((hostActivity as FragmentActivity).supportFragmentManager)
        } else {
            val action = if (value) StringFogDecoder.decode("", "") else StringFogDecoder.decode("", "")
            b_2.v("", "", Analytics2.getInstance(), StringFogDecoder.decode("", ""), action)

            // This is reached only when the package is installed, and it runs for both values of
            // the flag.
            PermissionActivity.start(activity, StringFogDecoder.decode("", ""), "")
        }
    }

    override val iconRes: Int get() = R.drawable.hy

    override val titleRes: Int get() = R.string.p8

    override val descriptionRes: Int get() = R.drawable.hy
}

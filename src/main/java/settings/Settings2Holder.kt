package settings

import android.content.Context
import android.content.Intent
import com.lorvono.pro.easy.app.fc.ui.JunkScanActivity

/** The page the first push type opens: the junk clean, started for the push's scene. */
object Settings2Holder {
    fun buildIntent(context: Context, scene: String): Intent = JunkScanActivity.createIntent(context, scene)
}

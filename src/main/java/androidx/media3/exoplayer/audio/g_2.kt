package androidx.media3.exoplayer.audio

import app.junk.CleanDialogFragment
import app.junk.ClearTaskRunnable
import com.dashi.sirius.android.api.InitCallback
import com.dashi.sirius.android.api.SiriusConfig
import com.dashi.sirius.android.core.SiriusCore
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import java.io.File

/**
 * The app's merged runnable, chosen by [type]. 18: deletes the chosen WhatsApp categories (a) and files (b), then
 * reports the clean done; 19: starts the ad SDK's core (owner) with its config (b) and callback (a).
 */
class g_2(private val type: Int, private val owner: Any, private val a: Any, private val b: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (type == 19) {
            (owner as SiriusCore).init(b as SiriusConfig, a as InitCallback)
            return
        }
        val presenter = owner as CleanDialogFragment
        for (category in a as List<ProfessionalCategory>) {
            for (info in category.professionalInfoList) {
                File(info.path).delete()
            }
        }
        for (info in b as List<ProfessionalInfo>) {
            File(info.path).delete()
        }
        presenter.handler!!.post(ClearTaskRunnable(presenter, 1))
    }
}

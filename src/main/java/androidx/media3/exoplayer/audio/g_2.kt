package androidx.media3.exoplayer.audio

import com.dashi.sirius.android.api.InitCallback
import com.dashi.sirius.android.api.SiriusConfig
import com.dashi.sirius.android.core.SiriusCore

/** The app's merged runnable, case 19: starts the ad SDK's core with its config. */
class g_2(private val type: Int, private val core: SiriusCore, private val callback: InitCallback, private val config: SiriusConfig) : Runnable {
    override fun run() {
        core.init(config, callback)
    }
}

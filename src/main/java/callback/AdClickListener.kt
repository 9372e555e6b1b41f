package callback

import com.lorvono.pro.easy.app.push.PushEvent

/** Told a minute after an ad click (AdClickPush). */
fun interface AdClickListener {
    fun onAdClick(event: PushEvent)
}

package home

import com.jallazo.provider.AdProvider
import com.lorvono.pro.easy.app.ads.AdDisplayManager

/** Registers the main screen's ad requests with the ad layer, which loads them ahead of their slots. */
object ProviderRegistry {
    fun register(provider: AdProvider) = AdDisplayManager.adManager.register(provider)
}

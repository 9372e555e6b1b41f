/*
 * Implements Analytics on the Adjust SDK. init configures and starts the SDK, and each log method
 * builds one AdjustAdRevenue or AdjustEvent and sends it at once, without keeping state between
 * calls.
 */
package app.tracking

import android.app.Application
import app.stats.Analytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.lorvono.pro.easy.app.ActionInvoker
import com.lorvono.pro.easy.app.StringFogDecoder

object AdjustTracker : Analytics {

    override fun init(app: Application, token: String, callback: ActionInvoker) {
        // The third AdjustConfig argument is the SDK environment.
        val config = AdjustConfig(
            app,
            token,
            StringFogDecoder.decode("", ""),
        )
        // The listener is set before Adjust.initSdk so the config carries it when the SDK starts.
        // Attribution changes then reach callback through AttributionListener.
        config.setOnAttributionChangedListener(AttributionListener(callback))
        Adjust.initSdk(config)
        // Registered here so that Adjust sees every activity resume and pause from this point on.
        app.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    override fun logValue(value: Double, currency: String) {
        val adRevenue = AdjustAdRevenue(StringFogDecoder.decode("", ""))
        adRevenue.setRevenue(value, currency)
        Adjust.trackAdRevenue(adRevenue)
    }

    override fun logEventWithValue(event: String, value: Double, currency: String) {
        val adRevenue = AdjustAdRevenue(StringFogDecoder.decode("", ""))
        adRevenue.setRevenue(value, currency)
        adRevenue.setAdRevenueUnit(event)
        Adjust.trackAdRevenue(adRevenue)
    }

    override fun logEventWithParams(
        event: String,
        value: Double,
        currency: String,
        previousEvent: String,
        activity: String
    ) {
        val adRevenue = AdjustAdRevenue(StringFogDecoder.decode("", ""))
        adRevenue.setRevenue(value, currency)
        // previousEvent is sent as the ad network and activity as the placement, and event becomes
        // the ad unit.
        adRevenue.setAdRevenueNetwork(previousEvent)
        adRevenue.setAdRevenueUnit(event)
        adRevenue.setAdRevenuePlacement(activity)
        Adjust.trackAdRevenue(adRevenue)
    }

    override fun logEventWithMap(value: Double, currency: String, params: Map<String, String>) {
        val adjustEvent = AdjustEvent("")
        adjustEvent.setRevenue(value, currency)
        // Inside the loop, value is each map entry's value and shadows the revenue parameter,
        // which was already used above. Each pair becomes a partner parameter.
        for((key, value) in params){
            adjustEvent.addPartnerParameter(key, value)
        }
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * The properties are sent as partner parameters on a tracked event, not through a separate
     * user-property call.
     */
    override fun setUserProperties(properties: Map<String, String>) {
        val event = AdjustEvent("")
        for((key, value) in properties){
            event.addPartnerParameter(key, value)
        }
        Adjust.trackEvent(event)
    }

}

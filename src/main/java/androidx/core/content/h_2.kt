package androidx.core.content

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

/** The app's merged callback; 22: AppLovin's set-up has finished (the ad layer asks it for nothing more). */
class h_2(private val type: Int) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {}
}

// Stands in for the Facebook SDK's app-settings cache. Settings come only from the SDK's server, which is not reached
// here, so no app has settings.
package com.facebook.internal

object FetchedAppSettingsManager {
    @JvmStatic
    fun queryAppSettings(applicationId: String?, forceRequery: Boolean): FetchedAppSettings? = null
}

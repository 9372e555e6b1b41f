/*
 * Sends AnalyticsProvider events to Firebase Analytics.
 */
package app.tracking

import android.app.Application
import android.os.Bundle
import app.stats.AnalyticsProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp

class FirebaseEventLogger(application: Application) : AnalyticsProvider {
    val firebaseAnalytics: FirebaseAnalytics

    /**
     * FirebaseApp is initialized before FirebaseAnalytics.getInstance is called.
     */
    init {
        FirebaseApp.initializeApp(application)
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
    }

    /**
     * type becomes the Firebase event name and bundle holds its parameters.
     */
    override fun logEvent(bundle: Bundle, type: String) {
        firebaseAnalytics.logEvent(type, bundle)
    }
}

package app.tracking

import android.app.Application
import android.os.Bundle
import app.stats.AnalyticsProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.h_2

class FirebaseEventLogger(application: Application) : AnalyticsProvider {
    val firebaseAnalytics: FirebaseAnalytics

    init {
        h_2.e(application)
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
    }

    override fun logEvent(bundle: Bundle, type: String) {
        firebaseAnalytics.logEvent(type, bundle)
    }
}

/*
 * Checks, under Robolectric with a bare Application, that the ad facade has nothing to offer. It
 * reports no open ad, no ad and no source for an interstitial slot, and a provider request that
 * does not succeed. A banner request must leave its container hidden and empty. Each test first
 * builds a real ComponentActivity, because the provider and the banner call both take it.
 */
package com.lorvono.pro.easy.app.ads

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The no-ad answers of the ad facade, which the screens take their "no ad" branches on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdDisplayManagerTest {

    @Test
    fun splashAndScreensFindNoAdToShow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val slot = AdPlacements.INTERSTITIAL_19

        assertFalse(AdDisplayManager.canShowOpenAd())
        assertFalse(AdDisplayManager.canShowAd(slot))
        assertFalse(AdDisplayManager.hasAvailableSource(slot))
        // Only the success case is ruled out, so any other AdResult kind passes.
        assertFalse(AdDisplayManager.requestAd(AdProvider(activity, slot)) is AdResult.AdSuccess)
    }

    @Test
    fun bannerRequestEndsWithTheContainerLeftEmpty() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The container starts as GONE, so the assertions below show that the banner path neither
        // revealed it nor added a child view.
        val container = FrameLayout(activity).apply { visibility = View.GONE }
        val slot = AdPlacements.BANNER_3

        // runBlocking waits for the suspending showBanner to return before the container is
        // checked.
        runBlocking { AdDisplayManager.showBanner(AdProvider(activity, slot), activity, container, slot) }

        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }
}

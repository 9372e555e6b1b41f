package adshow

import androidx.fragment.app.FragmentActivity
import permissions.AdSession
import permissions.AlbumPermissionScreen
import permissions.AudioPermissionScreen
import permissions.CleanPermissionScreen
import permissions.DocumentPermissionScreen
import permissions.FilePermissionScreen
import permissions.PhotoPermissionScreen
import permissions.StoragePermissionScreen
import permissions.VideoPermissionScreen

/** Picks the feature the main screen offers when the user leaves it or comes back to it. */
class AdShowHelper(val activity: FragmentActivity) {

    /** The next of the enabled offers, in turn, or null when none is enabled. */
    fun pickAd(resume: Boolean): AdSession? {
        val offers = offers()
        if (offers.isEmpty()) return null
        val next = AdSettings.nextOffer
        AdSettings.nextOffer = next + 1
        return offers[next % offers.size]
    }

    /** The enabled offers. */
    fun offers(): List<AdSession> = listOf(
        CleanPermissionScreen(activity), PhotoPermissionScreen(activity), VideoPermissionScreen(activity),
        FilePermissionScreen(activity), AlbumPermissionScreen(activity), AudioPermissionScreen(activity),
        DocumentPermissionScreen(activity), StoragePermissionScreen(activity)
    ).filter { it.isEnabled() }

    companion object {
        const val TAG = "AdShowHelper"
    }
}

package app.scan

import adshow.AdShowHelper
import androidx.fragment.app.FragmentActivity
import permissions.AdSession

/** The offer the recommend screen shows for the key the main screen passed. */
class TaskFactory(private val activity: FragmentActivity) {
    fun createTask(type: String): AdSession? = AdShowHelper(activity).offers().firstOrNull { it.key() == type }
}

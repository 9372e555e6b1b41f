package app.report

import android.graphics.drawable.Drawable

/** An app that takes the share intent: its label, icon and the activity the share goes to. */
class AppEntry {
    var label: String? = null
    var icon: Drawable? = null
    var packageName: String = ""
    var activityName: String = ""
    var isWhitelisted: Boolean = false
    @JvmField
    var selected: Boolean = false
}

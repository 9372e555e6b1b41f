package resources

import android.content.res.Resources

/** The app's and screens' Resources: a copy of the base resources on the same assets, metrics and configuration. */
@Suppress("DEPRECATION")
class ResourcesWrapper(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration)

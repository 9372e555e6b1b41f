package resources

import android.content.res.Resources

/** The app's and screens' Resources: the base resources' own implementation, loaded by the base's class loader. */
class ResourcesWrapper(base: Resources) : Resources(base.classLoader) {
    init {
        impl = base.impl
    }
}

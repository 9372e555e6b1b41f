package resources

import android.content.res.Resources

/** The app's and screens' Resources: the base resources' own implementation; drawables load through the app's class loader. */
class ResourcesWrapper(base: Resources) : Resources(ResourcesWrapper::class.java.classLoader) {
    init {
        impl = base.impl
    }
}

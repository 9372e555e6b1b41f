package resources;

import android.content.res.Resources;
import android.graphics.drawable.DrawableInflater;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host shim for tests: {@link ResourcesWrapper} is built on the public Resources constructor, which takes the system
 * class loader for drawable classes. On a device that loader holds the framework; under Robolectric it holds the
 * uninstrumented android-all, so a framework drawable (a ProgressBar's) fails to inflate. This loads them from the sandbox.
 */
@Implements(DrawableInflater.class)
public class SandboxDrawableInflater {
    @RealObject
    DrawableInflater real;

    @Implementation
    protected void __constructor__(Resources res, ClassLoader classLoader) {
        Shadow.invokeConstructor(DrawableInflater.class, real, ClassParameter.from(Resources.class, res),
                ClassParameter.from(ClassLoader.class, DrawableInflater.class.getClassLoader()));
    }
}

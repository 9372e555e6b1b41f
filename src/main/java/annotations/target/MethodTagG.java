/*
 * Marker kept at run time, allowed only on methods and constructors, and tagged with MethodEffect.
 */
package annotations.target;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import checks.MethodEffect;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@MethodEffect
public @interface MethodTagG {


    // This nested annotation is implicitly public and static, with the same documentation,
    // retention, targets and MethodEffect tag as the enclosing annotation.
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @MethodEffect
    @interface MethodMarkerTyped {
    }
}

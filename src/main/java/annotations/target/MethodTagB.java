/*
 * Marker kept at run time, allowed only on methods and constructors, and tagged with
 * MethodCondition and InheritedCondition.
 */
package annotations.target;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import checks.InheritedCondition;
import checks.MethodCondition;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@MethodCondition
@InheritedCondition
public @interface MethodTagB {

    // This nested annotation is implicitly public and static and has the same targets as the
    // enclosing one. It carries only InheritedCondition and is not documented.
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @InheritedCondition
    @interface MethodMarker {
    }
}

/*
 * Marker kept at run time and allowed only on methods and constructors, where reflection can read
 * it. It carries MethodCondition and SecondaryCondition as meta-annotations.
 */
package annotations.target;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import checks.MethodCondition;
import checks.SecondaryCondition;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@MethodCondition
@SecondaryCondition
public @interface MethodTagA {
}

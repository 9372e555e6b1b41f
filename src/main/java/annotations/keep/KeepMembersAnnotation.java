/*
 * Marker for types, methods, constructors and fields that is kept in class files only and tagged
 * with KeepClassAnnotation.
 */
package annotations.keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
@KeepClassAnnotation
public @interface KeepMembersAnnotation {
}

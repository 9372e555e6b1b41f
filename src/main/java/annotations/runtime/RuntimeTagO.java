/*
 * Marker kept at run time and tagged with QualifierType, with no members and no target limit.
 */
package annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import qualifiers.QualifierType;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierType
public @interface RuntimeTagO {
}

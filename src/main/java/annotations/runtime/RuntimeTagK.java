/*
 * Marker kept at run time so reflection can read it, carrying RuntimeTagH and QualifierDefault as
 * meta-annotations.
 */
package annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import qualifiers.QualifierDefault;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@RuntimeTagH
@QualifierDefault
public @interface RuntimeTagK {
}

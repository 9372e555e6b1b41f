/*
 * Marker kept at run time so reflection can read it, carrying RuntimeTagF and QualifierAlias as
 * meta-annotations.
 */
package annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import qualifiers.QualifierAlias;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@RuntimeTagF
@QualifierAlias
public @interface RuntimeTagN {
}

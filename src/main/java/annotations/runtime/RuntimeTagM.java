/*
 * Marker kept at run time, carrying RuntimeTagO and QualifierAlias. Its nested Provider is
 * implicitly public and static, and its type argument binds a QualifierValidator to it.
 */
package annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import qualifiers.QualifierAlias;
import qualifiers.QualifierValidator;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@RuntimeTagO
@QualifierAlias
public @interface RuntimeTagM {

    class Provider implements QualifierValidator<RuntimeTagM> {
    }
}

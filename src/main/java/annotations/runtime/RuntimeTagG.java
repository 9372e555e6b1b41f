/*
 * Marker kept at run time and tagged with QualifierType. Its nested Provider is implicitly public
 * and static, and its type argument binds a QualifierValidator to this annotation.
 */
package annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import qualifiers.QualifierType;
import qualifiers.QualifierValidator;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierType
public @interface RuntimeTagG {

    class Provider implements QualifierValidator<RuntimeTagG> {
    }
}

/*
 * Runtime-retained marker annotation for any use of a type and for type parameters, itself
 * carrying both the TypeQualifierNickname and TypeQualifierMarker meta-annotations, so code that
 * looks for either can find it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.qualifiers.TypeQualifierMarker;
import app.qualifiers.TypeQualifierNickname;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifierNickname
@TypeQualifierMarker
public @interface TypeUseMarker {}

/*
 * Marker annotation usable on any type use or type parameter, kept at run time and meta-annotated
 * with TypeQualifierNickname so reflection can detect that marking.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.qualifiers.TypeQualifierNickname;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifierNickname
public @interface TypeUseNickname {}

package qualifiers;

import java.lang.annotation.Annotation;

/** Validates values against the qualifier annotation {@code A}. */
public interface QualifierValidator<A extends Annotation> {
}

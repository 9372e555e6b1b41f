/*
 * Marker annotation with default class-file retention, itself tagged with KeepClassAnnotation.
 */
package annotations.keep;

@KeepClassAnnotation
public @interface KeepAnnotation {
}

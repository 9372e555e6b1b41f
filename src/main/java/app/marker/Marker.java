/*
 * Empty final class that carries only the KeepAnnotation annotation.
 */
package app.marker;

import annotations.keep.KeepAnnotation;

@KeepAnnotation
public final class Marker {}

package app.marker;

import app.keep.KeepAnnotation;

/**
 * Carries only KeepAnnotation and declares no members.
 */
@KeepAnnotation
public final class Marker {}

package app.metadata;

import kotlin.l0_2;

/**
 * Carries only the l0_2 annotation and declares no members.
 */
@l0_2
public final class MetadataMarker {}

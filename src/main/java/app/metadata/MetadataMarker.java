/*
 * An empty final class that declares no members.
 */
package app.metadata;


public final class MetadataMarker {}

/*
 * A singleton object with no members, annotated with Marker.
 */
package app.util.time

import app.util.reflect.Marker

@Marker
object LazyInit

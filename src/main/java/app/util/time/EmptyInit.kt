/*
 * A singleton object with no members or state of its own.
 */
package app.util.time

object EmptyInit

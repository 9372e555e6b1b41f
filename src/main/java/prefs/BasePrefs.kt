/*
 * Gives subclasses property delegates backed by one SharedPreferences file, with each property's
 * name as its key. Every get reads through Prefs with the delegate's default, and every set writes
 * with apply, so no value is cached in the delegate.
 */
package prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A named [Prefs] file whose delegated properties are stored under their own names. */
open class BasePrefs(private val name: String) {

    val preferences: SharedPreferences
        get() = Prefs.getPreferences(name)

    fun intDelegate(default: Int = 0) = delegate(default, SharedPreferences::getInt, SharedPreferences.Editor::putInt)

    fun boolDelegate(default: Boolean) = delegate(default, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    /**
     * A null from getString falls back to the default, so the property is never null.
     */
    fun stringDelegate(default: String) =
        delegate(default, { key, value -> getString(key, value) ?: value }, SharedPreferences.Editor::putString)

    /**
     * A Long property that defaults to 0.
     */
    fun pref() = delegate(0L, SharedPreferences::getLong, SharedPreferences.Editor::putLong)

    private fun <T> delegate(
        default: T,
        read: SharedPreferences.(String, T) -> T,
        write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
    ): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.read(property.name, default)

        // apply commits asynchronously, but the preferences object holds the new value at once, so
        // an immediate get sees it.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            preferences.edit().write(property.name, value).apply()
    }
}

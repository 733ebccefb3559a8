/*
 * Turns SharedPreferences entries into Kotlin property delegates for Int, Long and nullable String
 * values. Each public function hands that type's getter and Editor putter to the private builder,
 * which wraps them in a ReadWriteProperty.
 */
package world.emop.cleaner.core.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun SharedPreferences.int(default: Int = 0, key: String? = null) =
    delegate(default, key, SharedPreferences::getInt) { k, v -> putInt(k, v) }

fun SharedPreferences.long(default: Long = 0L, key: String? = null) =
    delegate(default, key, SharedPreferences::getLong) { k, v -> putLong(k, v) }

fun SharedPreferences.string(default: String? = null, key: String? = null) =
    delegate(default, key, SharedPreferences::getString) { k, v -> putString(k, v) }

// Falls back to the property name when no explicit key is given.
private inline fun <T> SharedPreferences.delegate(
    defaultValue: T,
    key: String?,
    crossinline getter: SharedPreferences.(String, T) -> T,
    crossinline setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
): ReadWriteProperty<Any, T> {

    return object : ReadWriteProperty<Any, T> {

        /**
         * Each read queries the preferences again, so nothing is cached and the default comes back
         * whenever the key is absent.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): T = getter(key ?: property.name, defaultValue)

        /**
         * apply() updates memory at once and writes to disk in the background without blocking.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            edit().setter(key ?: property.name, value).apply()
    }

}

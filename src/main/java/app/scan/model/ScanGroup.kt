/*
 * Holds a named group of ScanItem rows with a checked flag and a separate expanded flag, and turns
 * itself into JSON by nesting each item's own toJson output in an array. Equality and hashing use
 * name, checked and items but leave expanded out, so expanding or collapsing a group never changes
 * how it compares.
 */
package app.scan.model

import com.lorvono.pro.easy.app.StringFogDecoder
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

class ScanGroup(
    val name: String,
    items: ArrayList<ScanItem>,
    val checked: Boolean
) : BaseItem(1) {
    /**
     * The list passed to the constructor is stored by reference, so changes made through either
     * the caller's list or this property are seen by both.
     */
    val items: MutableList<ScanItem> = items
    var expanded = false

    fun toJson(): JSONObject {
        val json = JSONObject()
        // Any failure inside the block is swallowed by runCatching, so the returned object may
        // hold only the keys added before the failure.
        runCatching {
            json.put(StringFogDecoder.decodeString("", ""), name)
            json.put(StringFogDecoder.decodeString("", ""), checked)
            val array = JSONArray()
            for (item in items)
                array.put(item.toJson())
            json.put(StringFogDecoder.decodeString("", ""), array)
        }
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanGroup) return false

        if (name != other.name) return false
        if (checked != other.checked) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return toJson().toString()
    }
}

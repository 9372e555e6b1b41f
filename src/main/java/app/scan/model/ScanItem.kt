/*
 * Describes one scan row (title, subtitle, count, summary, selected) and writes it as a flat JSON
 * object, which ScanGroup places in its items array. equals and hashCode both cover exactly the
 * five constructor values, so two rows with the same values match in sets and maps whatever their
 * state.
 */
package app.scan.model

import com.lorvono.pro.easy.app.StringFogDecoder
import org.json.JSONObject

class ScanItem(
    val title: CharSequence,
    val subtitle: String,
    val count: Int,
    val summary: CharSequence,
    val selected: Boolean
) : BaseItem(2) {

    /**
     * Starts at 2 and is left out of equals and hashCode, so changing it on an item already stored
     * in a hashed collection does not move or hide it there.
     */
    var state = 2

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + count
        result = 31 * result + summary.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        // Errors thrown by put are swallowed; the object then holds only the fields written before
        // the failure.
        runCatching {
            json.put(StringFogDecoder.decodeString("", ""), title)
            json.put(StringFogDecoder.decodeString("", ""), subtitle)
            json.put(StringFogDecoder.decodeString("", ""), count)
            json.put(StringFogDecoder.decodeString("", ""), summary)
            json.put(StringFogDecoder.decodeString("", ""), selected)
        }
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanItem) return false

        // CharSequence equality depends on the concrete type, so a plain String and a styled text
        // with the same characters compare unequal here.
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (count != other.count) return false
        if (summary != other.summary) return false
        if (selected != other.selected) return false

        return true
    }

    override fun toString(): String {
        return toJson().toString()
    }
}

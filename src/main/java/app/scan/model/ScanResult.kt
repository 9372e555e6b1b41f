/*
 * Bundles one scan's name, path, icon, a size and its groups keyed by int in a SparseArray, plus a
 * path normalized once by AppInfo when the object is built. toString writes name, raw path and
 * every group's toJson into one JSON text; icon, size and normalized path are not in that text but
 * still count in equals and hashCode.
 */
package app.scan.model

import android.graphics.drawable.Drawable
import android.util.SparseArray
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.AppInfo
import org.json.JSONArray
import org.json.JSONObject

class ScanResult(
    val name: String,
    val rawPath: String,
    val icon: Drawable,
    val groups: SparseArray<ScanGroup>,
    val size: Int
) {
    /**
     * Computed once from rawPath at construction; because rawPath is a val, the two never drift
     * apart.
     */
    val normalizedPath: String = AppInfo.normalizePath(rawPath)

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + rawPath.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + groups.hashCode()
        result = 31 * result + size
        result = 31 * result + normalizedPath.hashCode()
        return result
    }

    override fun toString(): String {
        val json = JSONObject()
        // A failure while building the JSON is swallowed, so the text may hold only the fields
        // added before it.
        runCatching {
            json.put(StringFogDecoder.decodeString("", ""), name)
            json.put(StringFogDecoder.decodeString("", ""), rawPath)

            val sparseArray  = JSONArray()
            // Walking by index emits groups in ascending key order, since SparseArray keeps its
            // keys sorted; for keys 5 and 2 the group under 2 comes first.
            for (index in 0 until groups.size()) {
                val key = groups.keyAt(index)
                val value = groups.valueAt(index)
                sparseArray.put(value.toJson())
            }
            json.put(StringFogDecoder.decodeString("", ""), sparseArray)
        }
        return json.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanResult) return false

        if (name != other.name) return false
        if (rawPath != other.rawPath) return false
        if (icon != other.icon) return false
        if (groups != other.groups) return false
        if (size != other.size) return false
        if (normalizedPath != other.normalizedPath) return false

        return true
    }
}

/*
 * Holds one scan's results as separate lists, one per attribute; names is taken as an ArrayList
 * parameter but exposed only through a read-only List<Int> field.
 */
package app.report

class ScanResult(
    @JvmField val paths: List<String>,
    @JvmField val sizes: List<String>,
    names: ArrayList<Int>,
    @JvmField val types: List<String>,
    @JvmField val icons: List<String>,
    @JvmField val keys: List<String>,
    @JvmField val urls: List<String>,
    @JvmField val labels: List<String>,
    @JvmField val hints: List<String>,
    @JvmField val summaries: List<String>,
    @JvmField val dates: List<String>,
    @JvmField val extras: List<String>
) {
    @JvmField
    val names: List<Int> = names
}

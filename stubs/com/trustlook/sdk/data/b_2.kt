// Stands in for the virus-scan SDK's (com.trustlook.sdk) per-app scan result.
package com.trustlook.sdk.data

/** One scanned app: [c] package name, [b] and [k] its label, [e] risk score 0..10, [f] threat name parts, [g] category parts, [h] summary. */
class b_2(
    @JvmField val c: String,
    @JvmField val b: String,
    @JvmField val k: String,
    @JvmField val e: Int,
    @JvmField val f: Array<String>?,
    @JvmField val g: Array<String>?,
    @JvmField val h: String,
)

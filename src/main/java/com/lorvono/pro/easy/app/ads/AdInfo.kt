/*
 * Gson-mapped record that pairs an ad's fixed source with a mutable ad id.
 */
package com.lorvono.pro.easy.app.ads

import com.google.gson.annotations.SerializedName

class AdInfo(
    @SerializedName("source")
    val source: String
) {
    @SerializedName("ad_id")
    var adId: String = ""
}

/*
 * Maps a feature tag to a newly built FuncConfig of text, drawable and route resources, and throws
 * for any tag it does not know.
 */
package com.lorvono.pro.easy.app.feature

import com.lorvono.pro.easy.app.ActionInvoker
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.flavor.DefaultFlavor
import com.lorvono.pro.easy.app.fc.flavor.RouteFactory
import com.lorvono.pro.got.seven.R

/** 统一功能配置映射：功能标识到文案、资源与跳转的配置 */
object FuncConfigProvider {
    fun getConfig(tag: String): FuncConfig {
        DefaultFlavor()
        // The tag is compared against the decoded keys in order, so the first matching branch
        // wins.
        return when (tag) {
            // The first two entries use the ten-argument constructor, which supplies the default
            // formatter and fixed button texts, with all six resource slots filled.
            StringFogDecoder.decode("", "") -> FuncConfig(
                R.string.f8, R.string.f7, R.drawable.hq, R.string.f_, R.string.f9, R.mipmap.v,
                R.string.pk, R.string.kz, R.string.kg, RouteFactory(5)
            )
            StringFogDecoder.decode("", "") -> FuncConfig(
                R.string.f2, R.string.f1, R.drawable.ho, R.string.f4, R.string.f3, R.mipmap.u,
                R.string.pp, R.string.l4, R.string.kl, RouteFactory(0)
            )
            // Passing 0 for imageRes through sortOrder leaves only the title, summary, icon and
            // route specific to this entry.
            StringFogDecoder.decode("", "") -> FuncConfig(
                R.string.fb, R.string.fa, R.drawable.hv, 0, 0, 0, 0, 0, 0, RouteFactory(4)
            )
            StringFogDecoder.decode("", "") -> FuncConfig(
                R.string.ff, R.string.fe, R.drawable.i9, 0, 0, 0, 0, 0, 0, RouteFactory(1)
            )
            // This is the only entry that supplies its own formatter instead of the default one.
            StringFogDecoder.decode("", "") -> FuncConfig(
                R.string.fd, R.string.fc, R.drawable.hw, 0, 0, 0, 0, 0, 0, RouteFactory(2), ActionInvoker(5) as (Long) -> String
            )
            StringFogDecoder.decode("", "") -> FuncConfig(
                R.string.f6, R.string.f5, R.drawable.hp, 0, 0, 0, 0, 0, 0, RouteFactory(3)
            )
            else -> throw IllegalArgumentException(StringFogDecoder.decode("", "") + tag)
        }
    }
}

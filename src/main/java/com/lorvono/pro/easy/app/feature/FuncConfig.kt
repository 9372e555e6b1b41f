package com.lorvono.pro.easy.app.feature

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.lorvono.pro.easy.app.ActionInvoker
import com.lorvono.pro.got.seven.R

/** 功能配置：主页卡片与目标页文案/资源/跳转的映射 */
data class FuncConfig(
    val titleRes: Int,
    val summaryRes: Int,
    @param:DrawableRes val iconRes: Int,
    val positiveRes: Int,
    val negativeRes: Int,
    val neutralRes: Int,
    val imageRes: Int,
    val hintRes: Int,
    val badgeRes: Int,
    val colorRes: Int,
    val tintRes: Int,
    val sortOrder: Int,
    val intentFactory: (Context, String, String) -> Intent,
    val formatter: (Long) -> String
) {
    /** 使用默认 formatter */
    constructor(
        titleRes: Int,
        summaryRes: Int,
        @DrawableRes iconRes: Int,
        imageRes: Int,
        hintRes: Int,
        badgeRes: Int,
        colorRes: Int,
        tintRes: Int,
        sortOrder: Int,
        intentFactory: (Context, String, String) -> Intent
    ) : this(
        titleRes,
        summaryRes,
        iconRes,
        imageRes,
        hintRes,
        badgeRes,
        colorRes,
        tintRes,
        sortOrder,
        intentFactory,
        ActionInvoker(4) as (Long) -> String
    )

    /** positive/negative/neutral 文案固定 */
    constructor(
        titleRes: Int,
        summaryRes: Int,
        @DrawableRes iconRes: Int,
        imageRes: Int,
        hintRes: Int,
        badgeRes: Int,
        colorRes: Int,
        tintRes: Int,
        sortOrder: Int,
        intentFactory: (Context, String, String) -> Intent,
        formatter: (Long) -> String
    ) : this(
        titleRes = titleRes,
        summaryRes = summaryRes,
        iconRes = iconRes,
        positiveRes = R.string.ld,
        negativeRes = R.string.lc,
        neutralRes = R.string.ld,
        imageRes = imageRes,
        hintRes = hintRes,
        badgeRes = badgeRes,
        colorRes = colorRes,
        tintRes = tintRes,
        sortOrder = sortOrder,
        intentFactory = intentFactory,
        formatter = formatter
    )
}

package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The tree list view that layout `dm` holds (ItemBaseBinding.headerView).
 */
class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

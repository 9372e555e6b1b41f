/*
 * A LinearLayout that keeps the context it was created with in a replaceable hostContext property.
 */
package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ContextHolderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    var hostContext: Context = context
}

/*
 * Builds a row that inflates R.layout.da into itself and holds a title text and an icon image.
 * When XML attributes are given, index 0 sets the title and index 1 the icon. Selection is always
 * applied to the row and the icon together. setChecked and setSwitcherStatus both forward to
 * setSelectedWithTracking, which can also refresh the foreground notification and send an
 * analytics event. Click listeners can go on the icon alone or on the whole row.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.got.seven.R
import app.notification.ForegroundNotifier
import text.TextFormatter

class SwitcherView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * Nullable because of the cast, but every setter uses !!, so a layout missing these IDs throws
     * on first use.
     */
    private val titleView: TextView?
    private val iconView: ImageView?
    private val rootView: View

    init {
        // With attachToRoot true, inflate returns the parent, so rootView is this view itself.
        val mView = LayoutInflater.from(context).inflate(R.layout.da, this, true)
        rootView = mView
        titleView = mView.findViewById(R.id.ze) as TextView?
        iconView = mView.findViewById(R.id.m3) as ImageView?
        val typedArray: TypedArray
        // Without attributes, the title and icon stay as the layout defines them.
        if (attrs != null) {
            attrs as AttributeSet
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrsTwo)
            setSwitcherTitle(
                TextFormatter.format(typedArray.getString(0)!!)
                    .replace(StringHelper.decodeString("", "").ifEmpty { "\n" }, "\n")
                    .replace(StringHelper.decodeString("", ""), StringHelper.decodeString("", ""))
            )
            setSwitcherIcon(typedArray.getDrawable(1))
            // Recycled only after both values are read, and must not be used afterwards.
            typedArray.recycle()
        }
    }

    /**
     * Setting both views keeps their selector states in step.
     */
    fun setSelectedWithTracking(status: Boolean, needLog: Boolean) {
        rootView.setSelected(status)
        iconView!!.setSelected(status)
        // When needLog is false, only the visual state changes.
        if (needLog) {
            ForegroundNotifier.refreshForeground()
            Analytics2.getInstance()
                .trackWithExtra(
                    StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", ""),
                    StringHelper.decodeString(if (status) "" else "", if (status) "" else "")
                )
        }
    }

    /**
     * Same behaviour as setSwitcherStatus, so either name gives the same result.
     */
    fun setChecked(status: Boolean, needLog: Boolean) = setSelectedWithTracking(status, needLog)

    fun setSwitcherStatus(status: Boolean, needLog: Boolean) = setSelectedWithTracking(status, needLog)

    /**
     * Only taps on the icon reach this listener; use setSwitcherRootClickListener for the whole
     * row.
     */
    fun setSwitcherClickListener(listener: OnClickListener?) {
        iconView!!.setOnClickListener(listener)
    }

    fun setSwitcherIcon(icon: Drawable?) {
        iconView!!.setImageDrawable(icon)
    }

    fun setSwitcherRootClickListener(listener: OnClickListener?) {
        rootView.setOnClickListener(listener)
    }

    /**
     * Same as setSelectedWithTracking with needLog false.
     */
    fun setSwitcherSelectedStatus(select : Boolean) {
        rootView.setSelected(select)
        iconView!!.setSelected(select)
    }

    fun setSwitcherTitle(title: String?) {
        titleView!!.setText(title)
    }
}

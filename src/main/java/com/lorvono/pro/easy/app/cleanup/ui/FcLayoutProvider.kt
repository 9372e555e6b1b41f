/*
 * Supplies three actions for a virus-scan screen, picked by mode. Mode 0 returns the screen's
 * binding cast to ItemCardBase. Mode 1 opens MainActivity with a decoded string and finishes.
 * Other modes read a source package from the launching intent, log an analytics event and wire the
 * status view's two buttons to FcResultClickListener modes 0 and 1.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import androidx.databinding.ViewDataBinding

import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.StringHelper

import app.binding.ItemCardBase
import com.lorvono.pro.easy.app.fc.ui.VirusScanActivity as FcGuideActivity
import app.stats.Analytics2

class FcLayoutProvider(
    private val activity: FcGuideActivity,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val binding: ViewDataBinding? = activity.binding
                // Only mode 0 returns a value; the other modes fall through to return Unit.
                return binding!! as ItemCardBase
            }
            1 -> {
                val target = StringHelper.decodeString("", "")
                activity.startActivity(
                    MainActivity.createIntent(
                        activity,
                        target
                    )
                )
                activity.finish()
            }
            else -> {
                // A missing extra becomes an empty string, so the label and both listeners always
                // receive a non-null package.
                val sourcePkg: String = activity.getIntent()
                    .getStringExtra(StringHelper.decodeString("", ""))
                    ?: ""
                val eventCategory = StringHelper.decodeString("", "")
                val eventAction = StringHelper.decodeString("", "")
                val eventLabel = arrayOf<String>(activity.sourceName, sourcePkg)
                Analytics2.getInstance().trackExpanded(eventCategory, eventAction, *eventLabel)
                val statusLazy = activity.statusLazy
                statusLazy.value.primaryButton
                    .setOnClickListener(FcResultClickListener(activity, sourcePkg, 0))
                statusLazy.value.secondaryButton
                    .setOnClickListener(FcResultClickListener(activity, sourcePkg, 1))
            }
        }
        return Unit
    }
}

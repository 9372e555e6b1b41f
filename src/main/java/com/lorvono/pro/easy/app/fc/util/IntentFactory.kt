/*
 * Builds launch intents: one carries two string extras under decoded keys to a given component,
 * the other has a decoded action and a URI made of a decoded prefix plus this app's package name.
 * Both key fields are decoded once, when the object initializes, and every caller shares them.
 */
package com.lorvono.pro.easy.app.fc.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.ContextHolder

object IntentFactory {

    @JvmField
    val extraKeyFirst = StringFogDecoder.decodeString(
        "",
        ""
    )

    @JvmField
    val extraKeySecond = StringFogDecoder.decodeString(
        "",
        ""
    )

    @JvmStatic
    fun createExtrasIntent(context: Context, firstValue: String, secondValue: String, target: Class<*>): Intent {
        val intent = Intent(context, target)
        intent.putExtra(extraKeyFirst, firstValue)
        intent.putExtra(extraKeySecond, secondValue)
        // An activity started from a non-Activity context, such as a service or the application,
        // needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    @JvmStatic
    fun createAppDetailsIntent(): Intent {
        val intent = Intent(
                StringFogDecoder.decodeString(
                    "",
                    ""
                )
            )
        intent.data = Uri.parse(
            StringFogDecoder.decodeString(
                "",
                ""
            ) + ContextHolder.context.packageName
        )
        return intent
    }
}

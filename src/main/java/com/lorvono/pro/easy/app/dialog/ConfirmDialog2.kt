/*
 * Builds a modal confirm dialog from DialogParams: the message goes into a text view, and the ok
 * and cancel buttons each get a DialogActionListener bound to this dialog with codes 0 and 1. A
 * locked params hides cancel and makes the dialog non-cancelable. Creation always calls g_2.A with
 * the Analytics2 instance, and a back press does so only when the dialog is not locked.
 */
package com.lorvono.pro.easy.app.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.media3.common.util.g_2
import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.got.seven.R
import java.util.Locale
import config.DialogParams

class ConfirmDialog2(@JvmField val context: Context, @JvmField val params: DialogParams) :
    Dialog(context, R.style.gs) {

    lateinit var cancelButton: Button
    lateinit var okButton: Button

    init {
        setContentView(R.layout.dq)
        cancelButton = findViewById(R.id.ds)
        okButton = findViewById(R.id.du)
        val language = Locale.getDefault().language
        // The lambda trims every char up to and including space, control characters too, before
        // the comparison.
        val trimmed = language.trim { it <= ' ' }
        // Only when the language matches the decoded code do both buttons drop to 15sp.
        if (TextUtils.equals(trimmed, StringHelper.decodeString("", ""))) {
            okButton.textSize = 15f
            cancelButton.textSize = 15f
        }
        val messageView = findViewById<TextView>(R.id.yc)
        messageView.text = params.message

        // A locked dialog loses the cancel button and cannot be dismissed by back or outside taps.
        if (params.locked) {
            cancelButton.visibility = View.GONE
            setCancelable(false)
        }
        okButton.setOnClickListener(DialogActionListener(this, 0))
        cancelButton.setOnClickListener(DialogActionListener(this, 1))
        g_2.A(
            if (params.locked) "" else "",
            if (params.locked) "" else "",
            Analytics2.getInstance(),
            StringHelper.decodeString("", "")
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This check is skipped when locked, in line with setCancelable(false) in init.
        if (!params.locked) {
            g_2.A(
                "",
                "",
                Analytics2.getInstance(),
                StringHelper.decodeString("", "")
            )
        }
    }

    companion object {
        @JvmField
        val TAG = StringHelper.decodeString("", "")
    }
}

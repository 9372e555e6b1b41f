package com.lorvono.pro.easy.app.cleanup.ui

import android.content.DialogInterface
import android.view.KeyEvent

/** Keeps a dialog up when back is pressed. */
class BlockBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}

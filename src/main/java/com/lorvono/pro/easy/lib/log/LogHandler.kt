/*
 * Handles messages on a Handler tied to the creating thread's Looper, reading each message's
 * object as text.
 */
package com.lorvono.pro.easy.lib.log

import android.os.Handler
import android.os.Message

class LogHandler : Handler() {

  override fun handleMessage(msg: Message) {
    msg.obj.toString()

    LogPrinter.timeFormat
    throw NullPointerException()
  }
}

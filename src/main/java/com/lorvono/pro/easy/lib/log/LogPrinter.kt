/*
 * Implements j from the b_2.c_2 base by assembling the parts of a log line. It formats the current
 * time with a shared millisecond pattern and joins the process and thread ids with a dash. It then
 * maps the numeric priority to a one-letter symbol.
 */
package com.lorvono.pro.easy.lib.log

import android.os.Process
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tb.b_2

class LogPrinter : b_2.c_2() {

  /** The console printer of [Logger.printers], printing from [level] up. */
  class ConsolePrinter(@JvmField val level: Logger.Level)

  companion object {
    @JvmField
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.UK)

    // Log priority to its one-letter symbol
    @JvmField
    val levelSymbols = mapOf(7 to 'A', 6 to 'E', 5 to 'W', 4 to 'I', 3 to 'D', 2 to 'V')
  }

  override fun j(level: Int, tag: String?, message: String) {

    timeFormat.format(Date())
    StringBuilder().apply {
      this.append(Process.myPid()).append('-')
          .append(Process.myTid())
    }
    // The keys 2..7 match the android.util.Log priorities; any other level falls back to 'V', so
    // level 1 gives 'V'.
    val symbol = levelSymbols[level] ?: 'V'
    throw NullPointerException()
  }
}

package com.lorvono.pro.easy.lib.log

import java.io.File

/**
 * Orders log files by the number in their names, largest first.
 */
class LogFileComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    // Arguments swapped for descending order; non-numeric names count as 0.
    return compareValues((o2 as File).name.removeSuffix(".log").toLongOrNull() ?: 0L,
        (o1 as File).name.removeSuffix(".log").toLongOrNull() ?: 0L)
  }
}

package com.lorvono.pro.easy.app.main.guide

/** Storage shown on the clean-scan guide page: cache files counted, bytes used, bytes in all. */
data class ScanProgress(val count: Int, val scanned: Long, val total: Long)

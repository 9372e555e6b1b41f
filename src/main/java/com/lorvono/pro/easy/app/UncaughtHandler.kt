package com.lorvono.pro.easy.app

import com.lorvono.pro.easy.lib.log.Logger

/** The app's default handler for uncaught exceptions: logs the error, then hands it to the handler it replaced. */
object UncaughtHandler : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Logger.log(Logger.Level.ERROR, thread.name, throwable.toString(), throwable)
        previous?.uncaughtException(thread, throwable)
    }
}

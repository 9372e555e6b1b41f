/*
 * Starts a continuation through its dispatcher in cancellable mode; if starting throws, the
 * completion is resumed with that exception and the exception is also rethrown to the caller.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * 以可取消的方式启动一个续体：先经调度器拦截，再由调度器分发恢复执行。
 *
 * 启动过程中抛出的异常会先传给 [completion]，然后重新抛出。
 */
fun startUndispatched(
    block: Continuation<Unit>,
    completion: Continuation<*>,
) {
    try {
        block.intercepted().resumeCancellableWith(Result.success(Unit), null)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
        throw e
    }
}

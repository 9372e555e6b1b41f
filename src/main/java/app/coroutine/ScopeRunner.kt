/*
 * Runs a suspend block directly on the caller's thread with the scope as its completion, then
 * returns its value, rethrows its failure, or returns COROUTINE_SUSPENDED while the block or the
 * scope's children are unfinished.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

/**
 * 在一个协程作用域中以未截获的方式运行挂起块，返回其结果。
 * 若挂起块挂起或作用域需等待子协程完成，则返回 [COROUTINE_SUSPENDED]。
 */
fun <R, T> runInScope(
    scope: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    val deferredResult = try {
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (deferredResult === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // The state returned here decides the outcome, not the block's own result, because completing
    // the scope can end in a different final state.
    val completed = scope.makeCompletingOnce(deferredResult)
    if (completed === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (completed is CompletedExceptionally) throw completed.cause
    return completed.unboxState()
}

package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.e3_2
import kotlinx.coroutines.f0_2
import kotlinx.coroutines.internal.w0_2

/**
 * 在一个协程作用域中以未截获的方式运行挂起块，返回其结果。
 * 若挂起块挂起或作用域需等待子协程完成，则返回 [COROUTINE_SUSPENDED]。
 */
fun <R, T> runInScope(
    scope: w0_2<T>,
    receiver: R,
    block: suspend R.() -> T,
): Any? {
    val deferredResult = try {
        block.startCoroutineUninterceptedOrReturn(receiver, scope)
    } catch (e: Throwable) {
        f0_2(false, e)
    }
    if (deferredResult === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val completed = scope.c0(deferredResult)
    if (completed === e3_2.b) {
        return COROUTINE_SUSPENDED
    }
    if (completed is f0_2) throw completed.a
    return e3_2.a(completed)
}

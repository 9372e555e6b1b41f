/*
 * A single two-argument function whose behaviour is fixed by kind when it is built. Callers must
 * pass the argument types that the chosen branch casts to, or a ClassCastException is thrown. The
 * joining branch suits folding context elements into one string, starting from an empty
 * accumulator. The last branch suits folding one context's elements into another, keeping any
 * ContinuationInterceptor as the last element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.junk

import com.lorvono.pro.easy.app.main.adapter.VideoGroup
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Shared two-argument function: kind 0 compares groups by id,
// kind 1 joins context elements into text, other kinds add an element to a coroutine context.
class FoldFunction(private val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val s1 = p1 as VideoGroup
                val s2 = p2 as VideoGroup
                var i: Int
                // Gives -1, 0 or 1 like a comparator; for example, ids 3 and 7 give -1.
                when {
                    s1.id < s2.id -> i = -1
                    s1.id == s2.id -> i = 0
                    else -> i = 1
                }
                return i
            }
            1 -> {
                p2 as CoroutineContext.Element
                // With an empty accumulator the first element yields only its own text; each later
                // element is added after a comma, so "A" and then B give "A, B".
                if ((p1 as String).length == 0) {
                    return p2.toString()
                }
                return p1 + ", " + p2
            }
            else -> {
                p1 as CoroutineContext
                p2 as CoroutineContext.Element
                // Removes any element with the same key first, so the new element replaces it
                // instead of appearing twice.
                var acc2 = p1.minusKey(p2.key)
                if (acc2 === EmptyCoroutineContext) return p2
                // With no interceptor, the new element is just appended. Otherwise the interceptor
                // is taken out and put back last, and if it was the only other element the result
                // is the new element followed by it.
                val element = acc2[ContinuationInterceptor]
                if (element == null) return CombinedContext(acc2, p2)
                acc2 = acc2.minusKey(ContinuationInterceptor)
                if (acc2 === EmptyCoroutineContext) return CombinedContext(p2, element)
                return CombinedContext(CombinedContext(acc2, p2), element)
            }
        }
    }
}

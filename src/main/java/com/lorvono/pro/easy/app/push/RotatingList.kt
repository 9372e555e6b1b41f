/*
 * Holds an ordered list of strings and iterates it from a stored position, wrapping around to the
 * front. updateItems replaces the list only when its contents differ and moves position to a given
 * current item. iterator then yields a rotated snapshot.
 */
package com.lorvono.pro.easy.app.push

import com.lorvono.pro.easy.app.StringFogDecoder

/**
 * Simple rotating list helper.
 */
object RotatingList : Iterable<String> {
    var items: List<String> = emptyList()
    var position: Int = 0

    /**
     * Update source list if it changed. Current item is searched to keep position.
     */
    fun updateItems(current: String, list: ArrayList<String>) {
        // List equality compares elements in order, so passing the same contents again keeps both
        // the list and the position.
        if (items != list) {
            tb.b_2.a.a(
                androidx.media3.common.util.g_2.p("", "", tb.b_2.a)
                    .append(StringFogDecoder.decodeString("", ""))
                    .append(list.joinToString())
                    .append(StringFogDecoder.decodeString("", "")).append(current).toString()
            )
            // Stores a copy, so later changes to the caller's ArrayList do not reach items.
            items = list.toMutableList()
            position = items.indexOf(current).takeIf { it >= 0 } ?: 0
        }
    }

    override fun iterator(): Iterator<String> {
        if (items.isEmpty()) return RotatingIterator(emptyList())
        // Expects a non-negative position, and updateItems sets only 0 or a found index. With
        // items a, b, c and position 4, the index is 1 and the order is b, c, a. Iterating does
        // not move position.
        val index = position % items.size
        val ordered = items.subList(index, items.size) + items.subList(0, index)
        return RotatingIterator(ordered)
    }

    /**
     * Walks the new list built by the + in iterator, so replacing items does not affect an
     * iteration already running. Calling next past the end throws from the list index.
     */
    class RotatingIterator(val source: List<String>) : Iterator<String> {
        var index = 0
        override fun hasNext(): Boolean = index >= 0 && index < source.size
        override fun next(): String = source[index++]
    }
}

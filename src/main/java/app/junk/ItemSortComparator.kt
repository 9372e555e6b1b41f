/*
 * Compares two RepeatFileGroup2 values for list sorting and returns the Int result boxed as Any?.
 * Mode 0 orders by latestModifyTime, and every other mode orders by totalSize.
 */
package app.junk

import com.lorvono.pro.easy.app.main.adapter.RepeatFileGroup2

class ItemSortComparator(val mode: Int) : Function2<Any?, Any?, Any?>{
    /**
     * order is fixed at 1, so every branch sorts descending, newest or largest first.
     */
    val order : Int = 1
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(mode) {
            0-> {
                // Both arguments must be RepeatFileGroup2; null or any other type fails the cast.
                val item1: RepeatFileGroup2 = p1 as RepeatFileGroup2
                val item2: RepeatFileGroup2 = p2 as RepeatFileGroup2
                val time1 = item1.latestModifyTime
                val time2 = item2.latestModifyTime
                // Comparing time2 with time1 reverses natural order: times 100 and 200 give
                // 200.compareTo(100) = 1, so the 200 group sorts first.
                return if (order == 1) java.lang.Long.valueOf(time2).compareTo(time1) else java.lang.Long.valueOf(time1).compareTo(time2)
            }
            1-> {
                val item1: RepeatFileGroup2 = p1 as RepeatFileGroup2
                val item2: RepeatFileGroup2 = p2 as RepeatFileGroup2
                val size1 = item1.totalSize
                val size2 = item2.totalSize
                return if (order == 1) java.lang.Long.valueOf(size2).compareTo(size1) else java.lang.Long.valueOf(size1).compareTo(size2)
            }
            else-> {
                val item1: RepeatFileGroup2 = p1 as RepeatFileGroup2
                val item2: RepeatFileGroup2 = p2 as RepeatFileGroup2
                val size1 = item1.totalSize
                val size2 = item2.totalSize
                return if (order == 1) java.lang.Long.valueOf(size2).compareTo(size1) else java.lang.Long.valueOf(size1).compareTo(size2)
            }
        }
    }
}

/*
 * Gives the largest Integer second value in a list of pairs, or 0 for a null list.
 */
package com.lorvono.pro.easy.lib.utils;

import java.util.List;

class MaxListFunction implements Function1 {
    @Override
    final public Object apply(Object obj) {
        List list = (List)obj;
        Integer valueOf = Integer.valueOf(0);
        return list != null ? (Integer) Reducer.reduce(list, valueOf, new MaxSecondFunction()) : valueOf;
    }

    public MaxListFunction() {
    }
}

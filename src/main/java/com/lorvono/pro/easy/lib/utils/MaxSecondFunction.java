/*
 * Reduction step that returns the larger of a pair's Integer second value and the running maximum.
 */
package com.lorvono.pro.easy.lib.utils;

import android.util.Pair;

class MaxSecondFunction implements Function2<Pair<String,Integer>, Integer, Integer> {
    @Override
    final public Integer apply(Pair<String,Integer> obj, Integer obj2) {
        return Math.max(((Integer)((Pair<String, Integer>)obj).second).intValue(), ((Integer)obj2).intValue());
    }

    public MaxSecondFunction() {
    }
}

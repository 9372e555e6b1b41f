/*
 * Folds a list left to right into one Integer, starting from a seed value.
 */
package com.lorvono.pro.easy.lib.utils;

import java.util.List;

public class Reducer {
    public static Object reduce(List list, Integer i, Function2 function) {
        // A null or empty list returns the seed unchanged, so MaxListFunction gets 0.
        if (list == null || list.isEmpty()) {
            return i;
        }
        Object obj = i;
        for (Object next : list) {
            // The accumulator is cast to Integer at each step, so the function must return an
            // Integer.
            obj = function.apply(next, (Integer) obj);
        }
        return obj;
    }
}

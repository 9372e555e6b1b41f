/*
 * A two-argument function returning a value, usable as a lambda target.
 */
package com.lorvono.pro.easy.lib.utils;

public interface Function2<A, B, R> {
    R apply(A a, B b);
}

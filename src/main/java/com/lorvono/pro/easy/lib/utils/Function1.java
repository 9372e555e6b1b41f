/*
 * A one-argument function returning a value, usable as a lambda target.
 */
package com.lorvono.pro.easy.lib.utils;

public interface Function1<A, R> {
    R apply(A a);
}

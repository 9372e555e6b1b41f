/*
 * Marker interface with no methods, so any class can implement it without adding code.
 */
package com.lorvono.pro.easy.app.fc.flavor;


public interface Flavor {
}

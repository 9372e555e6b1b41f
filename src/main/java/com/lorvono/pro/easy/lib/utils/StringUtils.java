/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvono.pro.easy.lib.utils;

public class StringUtils {
}

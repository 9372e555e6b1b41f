/*
 * Declares an empty final class with no fields or methods.
 */
package com.lorvono.pro.easy.lib;

public final class UtilityHolder {
}

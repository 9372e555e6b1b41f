/*
 * Empty class with no fields or methods; declares only the type.
 */
package com.lorvono.pro.easy.lib.utils;

public class ReservedQ {
}

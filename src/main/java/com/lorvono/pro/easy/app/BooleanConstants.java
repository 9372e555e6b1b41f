/*
 * Holds one shared boxed Boolean constant whose value is true.
 */
package com.lorvono.pro.easy.app;

public final class BooleanConstants {

   public static final Boolean TRUE_VALUE = true;
}

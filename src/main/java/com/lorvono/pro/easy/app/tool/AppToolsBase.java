/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.lorvono.pro.easy.app.tool;

public class AppToolsBase {

}

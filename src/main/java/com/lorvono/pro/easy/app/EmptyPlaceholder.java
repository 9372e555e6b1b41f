/*
 * Empty class with no fields, methods or behavior of its own.
 */
package com.lorvono.pro.easy.app;

public class EmptyPlaceholder {}

/*
 * Holds nothing: an empty public class with no fields or methods.
 */
package com.lorvono.pro.easy.app.fc.util;

public class FcUtilStub {}

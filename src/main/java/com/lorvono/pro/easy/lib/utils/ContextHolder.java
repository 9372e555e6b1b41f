/*
 * Keeps one static Context and hands out its application context, so `context` must be assigned
 * before either getter is called.
 */
package com.lorvono.pro.easy.lib.utils;

import android.content.Context;

public class ContextHolder {
   public static Context context;

   public static Context getContext() {
      return context.getApplicationContext();
   }

   public static Context getAppContext() {
      return getContext();
   }
}

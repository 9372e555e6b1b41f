/*
 * Shows text or resource toasts on the main thread, reusing one static Toast. showToast and
 * showShortToast run inline on the main thread and otherwise post the work through
 * ThreadUtils.runOnUiThread. Reusing the Toast means a new message replaces the current text and
 * duration, so messages do not queue one after another. showShortToastRes runs on the calling
 * thread and replaces the Toast with a new one.
 */
package com.lorvono.pro.easy.lib.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

   public static Toast toast;

   /**
    * Shows a long toast from any thread by delegating to showLongToast on the main thread.
    */
   public static void showToast(final String toastTxt) {
      boolean main;
      if (Looper.getMainLooper() == Looper.myLooper()) {
         main = true;
      } else {
         main = false;
      }
      if (main) {
         showLongToast(toastTxt);
      } else {
         ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               showLongToast(toastTxt);
            }
         });
      }
   }

   /**
    * Does not check the thread, so callers on other threads should go through showToast.
    */
   public static void showLongToast(String toastTxt) {
      if (ContextHolder.getContext() == null) {
         return;
      }
      if (toast == null) {
         // The first call creates the Toast with the application context; later calls only change
         // its text and duration.
         toast = Toast.makeText(ContextHolder.getContext(), toastTxt, Toast.LENGTH_LONG);
      } else {
         toast.setText(toastTxt);
         toast.setDuration(Toast.LENGTH_LONG);
      }
      toast.show();
   }

   /**
    * Same flow as showToast, but uses ContextHolder.context directly and sets a short duration.
    */
   public static void showShortToast(final String toastTxt) {
      boolean main;
      if (Looper.getMainLooper() == Looper.myLooper()) {
         main = true;
      } else {
         main = false;
      }
      if (main) {
         Context context = ContextHolder.context;
         // With no context set, nothing is shown and the shared Toast is left as it was.
         if (context != null) {
            if (toast == null) {
               toast = Toast.makeText(context, toastTxt, Toast.LENGTH_SHORT);
            } else {
               toast.setText(toastTxt);
               toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.show();
         }
      } else {
         ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               Context context = ContextHolder.context;
               if (context != null) {
                  if (toast == null) {
                     toast = Toast.makeText(context, toastTxt, Toast.LENGTH_SHORT);
                  } else {
                     toast.setText(toastTxt);
                     toast.setDuration(Toast.LENGTH_SHORT);
                  }
                  toast.show();
               }
            }
         });
      }
   }

   /**
    * Unlike the other methods, this cancels any current toast and builds a new one from the given
    * context, with no switch to the main thread.
    */
   public static void showShortToastRes(int resId, Context context) {
      if (context == null)
         return;
      if (toast != null) {
         toast.cancel();
      }
      toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
      toast.show();
   }
}

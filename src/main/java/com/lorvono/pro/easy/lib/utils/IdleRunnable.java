/*
 * Runs a wrapped Runnable once, the first time the message queue it is added to goes idle.
 */
package com.lorvono.pro.easy.lib.utils;

import android.os.MessageQueue;

final public class IdleRunnable implements MessageQueue.IdleHandler {
   public final Runnable runnable;

   @Override
   final public boolean queueIdle() {
      int corePoolSize = ThreadUtils.corePoolSize;
      this.runnable.run();
      // Returning false removes this handler from the queue after this single run.
      return false;
   }

   public IdleRunnable(com.applovin.impl.sdk.y_2 runnable) {
      this.runnable = runnable;
   }
}

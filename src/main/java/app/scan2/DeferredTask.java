/*
 * Runnable whose constructor picks its mode. Mode 0 runs a first step and then posts a mode 1
 * copy, with the same list and listener, to the UI thread, where mode 1 passes the list to the
 * listener.
 */
package app.scan2;

import com.lorvono.pro.easy.lib.utils.AppInfoManager;
import com.lorvono.pro.easy.lib.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public final class DeferredTask implements Runnable {
   public final int mode;
   public final listeners.ScanListener target;
   public final List items;

   @Override
   public final void run() {
      int mode = this.mode;
      listeners.ScanListener target = this.target;
      List items = this.items;
      switch(mode) {
      case 0:
         // background step: then hands the items to the listener on the UI thread
         if (!items.isEmpty()) {
            // The result is ignored. The call runs only for a non-empty list, and an empty list
            // still reaches the listener.
            AppInfoManager.getInstance().getApps();
         }

         ThreadUtils.runOnUiThread((Runnable)(new DeferredTask(target, items)));
         break;
      default:
         // Handles mode 1 and any other non-zero mode.
         target.onScanResult(items);
      }

   }

   public DeferredTask(listeners.ScanListener target, List items) {
      this.mode = 1;
      this.target = target;
      this.items = items;
   }

   /**
    * Putting the items first selects mode 0, the step that runs first.
    */
   public DeferredTask(List items, listeners.ScanListener target) {
      this.mode = 0;
      this.items = items;
      this.target = target;
   }
}

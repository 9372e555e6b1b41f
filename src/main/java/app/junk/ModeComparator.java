/*
 * Turns a two-argument function that returns a Number into a raw Comparator, so a function value
 * can go wherever a Comparator is expected.
 */
package app.junk;

import java.util.Comparator;

// Delegates the comparison to the given function; the mode only tells the call sites apart.
public final class ModeComparator implements Comparator {
   /**
    * Picks a switch branch, but every branch, the default for values outside 0 to 2 included,
    * calls compareFn in the same way.
    */
   public final int mode;
   /**
    * Must return a Number for each pair, or compare throws ClassCastException.
    */
   public final kotlin.jvm.functions.Function2 compareFn;

   @Override
   public final int compare(Object first, Object second) {
      int mode = this.mode;
      kotlin.jvm.functions.Function2 compareFn = this.compareFn;
      switch(mode) {
      case 0:
         // intValue narrows a wider result: a Long of 4294967297 gives 1, so a large difference
         // can end up as a smaller value or flip its sign.
         return ((Number)compareFn.invoke(first, second)).intValue();
      case 1:
         return ((Number)compareFn.invoke(first, second)).intValue();
      case 2:
         return ((Number)compareFn.invoke(first, second)).intValue();
      default:
         VideoScanPresenter.Companion companion = VideoScanPresenter.Companion;
         return ((Number)compareFn.invoke(first, second)).intValue();
      }
   }

   /**
    * The function comes first and the mode second. A null function fails only when compare is
    * first called.
    */
   public ModeComparator(kotlin.jvm.functions.Function2 compareFn, int mode) {
      this.mode = mode;
      this.compareFn = compareFn;
   }
}

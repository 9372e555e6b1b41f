/*
 * Holds a public, mutable scanner reference; class initialization creates one Marker.
 */
package app.scan2;

public final class ScannerHolder {
   public com.trustlook.sdk.cloudscan.c_2 scanner;

   static {
      new ScannerHolder.Marker();
   }

   public static final class Marker {
   }
}

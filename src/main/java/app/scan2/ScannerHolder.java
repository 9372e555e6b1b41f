package app.scan2;

import kotlin.l0_2;

@l0_2
public final class ScannerHolder {
   public com.trustlook.sdk.cloudscan.c_2 scanner;

   static {
      new ScannerHolder.Marker();
   }

   @l0_2
   public static final class Marker {
   }
}

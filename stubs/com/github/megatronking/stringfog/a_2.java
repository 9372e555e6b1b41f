// Stand-in for the string-obfuscation library's shrunk codec helper, which is not served here.
// It hands back the bytes of its argument unchanged: no decoding is done (the app's hidden strings stay hidden).
package com.github.megatronking.stringfog;

import java.nio.charset.StandardCharsets;

public final class a_2 {
   public static byte[] a(String s) {
      return s.getBytes(StandardCharsets.UTF_8);
   }
}

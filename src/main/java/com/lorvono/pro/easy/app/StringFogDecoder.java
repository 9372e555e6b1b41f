/*
 * Turns two input strings into text by XOR-ing the decoded data bytes with the decoded key bytes;
 * decode and decrypt only delegate to decodeString.
 */
package com.lorvono.pro.easy.app;

import java.nio.charset.StandardCharsets;

import converters.StringConverter;

public final class StringFogDecoder {

   public static final StringConverter HELPER = new StringConverter();

   // Decodes both inputs, then XORs the data with the repeating key.
   public static String decodeString(String raw, String k) {
      byte[] data = com.github.megatronking.stringfog.a_2.a(raw);
      byte[] key = com.github.megatronking.stringfog.a_2.a(k);
      HELPER.getClass();

      byte[] output;
      int dataSize;
      // The XOR is written into the data array itself, and the key index wraps, so 5 data bytes
      // with a 2-byte key use key bytes 0, 1, 0, 1, 0.
      output = data;
      dataSize = data.length;
      int keySize = key.length;
      int i = 0;

      for(int j = 0; i < dataSize; ++j) {
         if (j >= keySize) {
            j = 0;
         }

         output[i] ^= key[j];
         ++i;
      }

      return new String(output, StandardCharsets.UTF_8);
   }

   public static String decode(String raw, String k) {
      return decodeString(raw, k);
   }

   public static String decrypt(String raw, String k) {
      return decodeString(raw, k);
   }
}

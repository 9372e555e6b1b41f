/*
 * Decrypts a byte array with single DES in ECB mode and PKCS5 padding, using a key built from the
 * bytes of a string.
 */
package com.lorvono.pro.easy.lib.utils;

import com.lorvono.pro.easy.lib.log.Logger;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {
    public interface Token{}

    /**
     * Returns null on any failure, for example a key shorter than eight bytes, wrong padding or
     * null input; the key string is encoded in the platform default charset.
     */
    public static byte[] decryptDes(String strKey, byte[] data) {
        byte[] result = null;
        try {
            DESKeySpec desKey = new DESKeySpec(strKey.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, securekey);
            result = cipher.doFinal(data);
        } catch (Exception e) {
            Logger.debug("EncryptUtil", e.getMessage());
        }
        return result;
    }
}

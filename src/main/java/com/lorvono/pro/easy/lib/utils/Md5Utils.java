/*
 * Turns a byte array into its MD5 digest, written as a 32-character lowercase hex string; any
 * failure, such as null input, returns an empty string.
 */
package com.lorvono.pro.easy.lib.utils;

import com.lorvono.pro.easy.lib.log.Logger;

import java.security.MessageDigest;

/**
 * 类md5
 */
public class Md5Utils {
    /** No digest flags. */
    public static final int NONE = 0;

    static public String md5(byte [] bytes){
       String result ="";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes);
            byte[] array = md5.digest();
            StringBuilder sb = new StringBuilder();
            for (byte value : array) {
                // Masking with 0xFF maps a signed byte such as -1 to 255, so the hex is "ff" and
                // not a sign-extended value.
                String h = Integer.toHexString(value & 0xFF);
                // Single-digit values are zero-padded, so 0x0a becomes "0a", which keeps every
                // byte exactly two characters wide.
                if (h.length() == 1) {
                    sb.append("0").append(h);
                } else {
                    sb.append(h);
                }
            }
            result =  sb.toString();
        }catch (Throwable e){
            Logger.log(Logger.Level.DEBUG, (String)null, "p", e);
        }
        return result;
    }

    public interface Marker{}

}

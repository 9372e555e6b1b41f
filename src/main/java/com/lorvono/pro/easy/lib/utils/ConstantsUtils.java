package com.lorvono.pro.easy.lib.utils;

/**
 * <pre>
 * 常量工具类
 */
public class ConstantsUtils {

    /**
     * Don't let anyone instantiate this class.
     */
    public ConstantsUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
}

/*
 * Fixed list of 21 keyword strings, each produced by StringHelper.decodeString in listed order
 * when the class initializes.
 */
package com.lorvono.pro.easy.app.push;

import com.lorvono.pro.easy.app.StringHelper;

import java.util.Arrays;
import java.util.List;

public class PushKeywords {
    /**
     * Arrays.asList gives a fixed-size list backed by the array: entries keep their order, and add
     * or remove throws UnsupportedOperationException.
     */
    public static final List<String> KEYWORDS = Arrays.asList(
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""), StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""), StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", ""),
        StringHelper.decodeString("", "")
    );
}

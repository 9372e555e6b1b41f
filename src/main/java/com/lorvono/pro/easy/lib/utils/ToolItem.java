package com.lorvono.pro.easy.lib.utils;

import java.io.BufferedReader;
import java.io.FileReader;

/** Reads small system files (/proc, /sys). */
public class ToolItem {

    /** The first line of a file, trimmed; throws when it can't be read. */
    public static String readFile(String path) throws Exception {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        }
    }

    /** The first line of a file that starts with {@code prefix}, or null. */
    public static String findLine(String path, String prefix) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(prefix)) {
                    return line;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}

/*
 * Holds a fixed lookup from file extension to MIME type, filled once when the class loads from a
 * flat array of alternating extensions and types.
 */
package com.lorvono.pro.easy.lib.utils;

import java.util.HashMap;
import java.util.Map;

public class MimeTypes {
    /** Lower-case file extension to MIME type. */
    public static final Map<String, String> extensionToMime = new HashMap<>();

    static {
        // Keys are lower-case and have no dot, so an extension like ".JPG" must become "jpg"
        // before lookup.
        String[] pairs = {
                "txt", "text/plain", "htm", "text/html", "html", "text/html", "xml", "text/xml",
                "pdf", "application/pdf", "doc", "application/msword", "xls", "application/vnd.ms-excel",
                "ppt", "application/vnd.ms-powerpoint",
                "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "zip", "application/zip", "apk", "application/vnd.android.package-archive",
                "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif",
                "bmp", "image/bmp", "webp", "image/webp",
                "mp3", "audio/mpeg", "wav", "audio/x-wav", "ogg", "audio/ogg", "m4a", "audio/mp4",
                "aac", "audio/aac", "flac", "audio/flac", "amr", "audio/amr",
                "mp4", "video/mp4", "3gp", "video/3gpp", "mkv", "video/x-matroska", "webm", "video/webm",
                "avi", "video/x-msvideo", "mov", "video/quicktime"
        };
        // Steps by two, taking each even index as a key and the next as its value; an odd-length
        // array would throw on the last key, and a repeated key keeps the later type.
        for (int i = 0; i < pairs.length; i += 2) {
            extensionToMime.put(pairs[i], pairs[i + 1]);
        }
    }
}

/*
 * Filename filter that accepts a name only when it is non-empty and, once lowercased, contains one
 * fixed substring, so the match ignores case on the name side.
 */
package com.lorvono.pro.easy.app.fc.util;

import android.text.TextUtils;

import com.lorvono.pro.easy.app.StringFogDecoder;

import java.io.File;
import java.io.FilenameFilter;

class FileNameFilter implements FilenameFilter {

	public FileNameFilter() {}

	@Override
	public boolean accept(File dir, String name) {
		return !TextUtils.isEmpty(name) && name.toLowerCase().contains(StringFogDecoder.decodeString("", ""));
	}

}

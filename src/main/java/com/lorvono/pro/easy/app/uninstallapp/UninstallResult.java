/*
 * Abstract state holder with three nested final subclasses: Finished, Idle and Running. Each
 * subclass supplies its own fixed packageName string, so a caller only chooses the selected flag
 * when building one.
 */
package com.lorvono.pro.easy.app.uninstallapp;

import kotlin.Metadata;

import com.lorvono.pro.easy.app.StringFogDecoder;

@Metadata
public abstract class UninstallResult {

	@androidx.annotation.NonNull
	public final String packageName;
	public final boolean selected;

	/**
	 * Both fields are final, so a result's packageName and selected flag stay as they were built.
	 */
	public UninstallResult(String str, boolean z) {
		this.packageName = str;
		this.selected = z;
	}

	@Metadata
	public static final class Finished extends UninstallResult {
		public Finished(boolean z) {
			super(StringFogDecoder.decodeString("", ""), z);
		}
	}

	@Metadata
	public static final class Idle extends UninstallResult {
		public Idle(boolean z) {
			super(StringFogDecoder.decodeString("", ""), z);
		}
	}

	@Metadata
	public static final class Running extends UninstallResult {
		public Running(boolean z) {
			super(StringFogDecoder.decodeString("", ""), z);
		}
	}
}

/*
 * Both callbacks have empty default bodies, so implementers override only the one they need.
 */
package com.lorvono.pro.easy.lib.utils;

public interface LogListener {
	default void onWarning(String message) {

	}

	default void onMessage(String message) {

	}
}

/*
 * Declares a single yes-or-no query that implementing classes answer.
 */
package com.lorvono.pro.easy.app;

public interface EnabledCheck {

   boolean isEnabled();
}

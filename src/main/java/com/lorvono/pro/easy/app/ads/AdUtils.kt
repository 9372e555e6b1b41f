/*
 * Declares an empty singleton object with no members.
 */
package com.lorvono.pro.easy.app.ads

object AdUtils

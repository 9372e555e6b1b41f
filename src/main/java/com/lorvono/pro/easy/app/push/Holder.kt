/*
 * Declares an empty singleton object with no members or state.
 */
package com.lorvono.pro.easy.app.push

object Holder

/*
 * Declares an empty final class with only the Kotlin Metadata annotation and no members.
 */
package com.lorvono.pro.easy.app.tool;

import kotlin.Metadata;

@Metadata
public final class ToolKt {

}

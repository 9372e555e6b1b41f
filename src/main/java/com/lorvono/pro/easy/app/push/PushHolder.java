/*
 * Class whose static initializer builds one discarded instance when the class is first
 * initialized.
 */
package com.lorvono.pro.easy.app.push;

import kotlin.Metadata;

@Metadata
public final class PushHolder {
    static {
        new PushHolder();
    }
}

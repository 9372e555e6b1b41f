/*
 * Immutable title and content pair. The constructor takes the title first, then the content.
 */
package com.lorvono.pro.easy.app.push;

import kotlin.Metadata;

@Metadata
public final class PushMessage {
    @androidx.annotation.NonNull
    public final String title;

    @androidx.annotation.NonNull
    public final String content;

    public PushMessage(@androidx.annotation.NonNull String str, @androidx.annotation.NonNull String str2) {
        this.title = str;
        this.content = str2;
    }
}

package com.lorvono.pro.easy.app.push;

import kotlin.Metadata;

@Metadata
public final class PushMessage {
    @rb.l_2
    public final String title;

    @rb.l_2
    public final String content;

    public PushMessage(@rb.l_2 String str, @rb.l_2 String str2) {
        this.title = str;
        this.content = str2;
    }
}

/*
 * Builds a PushMessage by resolving two string resource ids through the application; an unknown id
 * makes getString throw.
 */
package com.lorvono.pro.easy.app.push

import android.app.Application

/**
 * 根据标题和内容的字符串资源创建PushMessage实例
 */

object PushInfoFactory {

    fun createPushInfo(app: Application, titleRes: Int, contentRes: Int): PushMessage {
        val title = app.getString(titleRes)
        val text = app.getString(contentRes)
        return PushMessage(title, text)
    }
}

package com.lorvono.pro.easy.app.push

import android.app.Application

/**
 * 根据标题和内容的字符串资源创建PushMessage实例
 */

object PushInfoFactory {

    fun createPushInfo(application: Application, titleId: Int, textId: Int): PushMessage {
        val title = application.getString(titleId)
        val text = application.getString(textId)
        return PushMessage(title, text)
    }
}

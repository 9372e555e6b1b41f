/*
 * Creates a silent, badge-free notification channel once per id, with low importance for
 * CHANNEL_ID and high importance for any other id.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.lorvono.pro.easy.app.StringHelper

/**
 * 通知通道管理
 */
object NotificationChannelHelper {

    @JvmField
    val CHANNEL_ID = StringHelper.decodeString("",
        "")

    /**
     * 创建通知通道
     * @param context 上下文对象
     * @param channelId 通道ID
     * @param channelName 通道名称
     */
    @JvmStatic
    fun createChannel(context: Context, channelId: String?, channelName: String?) {
        // Does nothing below API 26, where channels do not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            // An existing channel is left untouched, so importance, sound and badge settings apply
            // only when the id is first created.
            var channel = manager.getNotificationChannel(channelId)
            if (channel == null) {
                // 定义通知通道的重要性级别。LOW表示较低的重要性，通常用于不那么重要的通知。
                val importance = if (CHANNEL_ID == channelId)
                    NotificationManager.IMPORTANCE_LOW
                else
                    NotificationManager.IMPORTANCE_HIGH
                channel = NotificationChannel(channelId, channelName, importance)
                channel.setSound(null, null)
                channel.vibrationPattern = null
                channel.setShowBadge(false)
                // Creation failures are printed and swallowed, so callers continue without a
                // channel.
                try {
                    manager.createNotificationChannel(channel)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}

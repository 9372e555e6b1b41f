/*
 * Holds one push's tag, time, channel, and priority, title and text details.
 */
package com.lorvono.pro.easy.app.push

class PushEvent2(val tag: String, val timestamp: Long, val details: EventDetails, val channel: String) {

    class EventDetails(val priority: Int, val title: String, val text: String)
}

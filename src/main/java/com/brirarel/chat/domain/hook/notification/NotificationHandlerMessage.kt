/*
 * Adds a conversation-style layout to notifications built by a wrapped handler. The inner handler
 * builds the notification first. Its message is then added to a per-thread cache. The sender's
 * avatar is loaded, and a MessagingStyle replays the cached messages. The cache sits in the
 * companion object, so all instances share it across calls.
 */
package com.brirarel.chat.domain.hook.notification

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.brirarel.chat.domain.hook.image.ImageLoader
import kotlinx.coroutines.runBlocking
import sdk.chat.core.dao.Message
import sdk.chat.core.dao.Thread

class NotificationHandlerMessage(
    private val handler: NotificationHandler,
    private val loader: ImageLoader
): NotificationHandler {


    override fun handle(
        message: Message,
        thread: Thread
    ): NotificationCompat.Builder? {
        // If the inner handler returns null, this returns at once and the message is never cached.
        val builder = handler.handle(message, thread) ?: return null
        val messages = getMessages(thread)
        messages.add(CachedMessage(
            resolveText(message),
            message.date.time
        ))
        // Blocks the calling thread until the avatar bytes arrive, and the whole array becomes the
        // icon data.
        val image = runBlocking { loader.getImage(message.sender.avatarURL)}
        val person: Person = Person.Builder()
            .setImportant(true)
            .setBot(false)
            .setName(message.sender.name)
            .setIcon(
                IconCompat.createWithData(
                    image,
                    0,
                    image.size
                )
            )
            .build()
        val style = NotificationCompat.MessagingStyle(person).also { style ->
            messages.forEach {
                // Each cached message is credited to the current sender, so older messages show
                // this sender's name and icon.
                style.addMessage(it.text, it.date, person)
            }
        }
        return builder
            .setContentTitle(message.sender.name)
            .setGroup(message.senderId.toString())
            .setStyle(style)
    }

    /**
     * A thread's cache is cleared when its newest entry is older than the ten-minute window. For
     * example, a thread whose last message was eleven minutes ago starts empty. Trimming happens
     * before the caller adds, so at most five entries are returned.
     */
    private fun getMessages(thread: Thread): MutableList<CachedMessage> {
        val messages = messages.getOrPut(thread.id){
            mutableListOf()
        }
        val mostRecent = messages.maxByOrNull { it.date }
        if (mostRecent!=null&&mostRecent.date < (System.currentTimeMillis()-maxKeepDuration)){
            messages.clear()
        }

        // Keep only the most recent messages, dropping the oldest ones
        while (messages.size>5){
            messages.removeAt(0)
        }
        return messages
    }
    private fun resolveText(message: Message):String{
        return if (message.messageType.`is`(7, 2)){
            "\uD83D\uDCF7"
        }else message.text ?: ""

    }

    companion object {
        private const val maxKeepDuration = 1000 * 60 * 10L // 10 mins
        /**
         * Keyed by thread id, and each list is in insertion order, so index 0 is the oldest entry
         * added.
         */
        private val messages = mutableMapOf<Long, MutableList<CachedMessage>>()
    }
    private data class CachedMessage(val text:String, val date: Long)
}

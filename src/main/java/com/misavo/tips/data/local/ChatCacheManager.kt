/*
 * Keeps one chat history in private SharedPreferences as a JSON array of CachedChatMessage,
 * stamped with its save time. Loads treat a stamp 24 hours old or more as expired, erase it and
 * return null. removeMessage works through load and save, so it applies the same expiry and
 * restamps the cache when it changes it.
 */
package com.misavo.tips.data.local

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misavo.tips.data.model.ChatMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChatCacheManager @Inject constructor(
    @ApplicationContext context: Context
) {
    private val prefs = context.getSharedPreferences("misavo_chat_prefs", Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * The captured generic type lets Gson build a List of CachedChatMessage rather than untyped
     * maps.
     */
    private val messageListType: Type = object : TypeToken<List<CachedChatMessage>>() {}.type

    companion object {
        private val cacheDurationMillis = TimeUnit.HOURS.toMillis(24)
    }

    fun saveMessages(messages: List<ChatMessage>) {
        val cached = messages.map { message ->
            CachedChatMessage.fromChatMessage(message)
        }
        // Both keys go in one edit, so the list and its timestamp are applied together.
        prefs.edit {
            putString("cached_chat_messages", gson.toJson(cached))
            putLong("chat_cache_timestamp", System.currentTimeMillis())
        }
    }

    fun clearCache() {
        prefs.edit {
            remove("cached_chat_messages")
            remove("chat_cache_timestamp")
        }
    }

    fun loadCachedMessages(): List<ChatMessage>? {
        val cacheTimestamp = prefs.getLong("chat_cache_timestamp", 0L)
        // A missing timestamp reads as 0, so the cache is always expired. If it was saved at
        // 10:00, a read at 09:59 the next day passes and one at 10:00 clears the cache.
        if (System.currentTimeMillis() - cacheTimestamp >= cacheDurationMillis) {
            clearCache()
            return null
        }

        val json = prefs.getString("cached_chat_messages", null) ?: return null

        // Unparseable JSON returns null but leaves the stored data in place.
        return try {
            val list: List<CachedChatMessage> = gson.fromJson(json, messageListType)
            list.map { it.toChatMessage() }
        } catch (e: Exception) {
            null
        }
    }

    // Removes a cached message by its local id or backend server id.
    fun removeMessage(id: String?) {
        if (id.isNullOrBlank()) return

        val current = loadCachedMessages() ?: return
        val filtered = current.filter { it.id != id && it.serverId != id }
        // saveMessages restamps the cache, so only a real removal gives the remaining messages a
        // fresh 24 hours.
        if (filtered.size != current.size) {
            saveMessages(filtered)
        }
    }
}

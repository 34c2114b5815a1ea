/*
 * Holds the state of one support chat for the UI and keeps it in step with the backend through a
 * polling loop that starts at construction. Each poll fetches a snapshot from the repository and
 * folds it into the message list in a fixed order: status flags, deletion of the whole
 * conversation, read receipts, deleted ids, new messages, link previews, edits, reactions and
 * resolution. After each change it rewrites the chat cache. Sending adds an optimistic message,
 * caches it and sets userSent so polls skip until the repository answers, then swaps in the sent
 * message or marks it failed. The message list, knownMessageIds, clearAllTimestamp and the spam
 * counter are shared by the polling, sending and init code, and three broadcast receivers
 * registered at construction are unregistered in onCleared.
 */
package com.misavo.tips.ui.chat

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatRepository
import app.chat2.ChatNotificationManager
import app.chat2.ChatNotifier
import com.google.firebase.auth.FirebaseAuth
import com.misavo.repository.LocalPriceRepository
import com.misavo.tips.data.local.ChatCacheManager
import com.misavo.tips.data.local.SessionManager
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.data.model.MessageStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URL
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import linkpreview.KnownDomains

/**
 * Hilt supplies every constructor argument. The init blocks start polling and register receivers,
 * so construction alone begins network traffic, and onCleared must run to stop it.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    @JvmField internal val repository: ChatRepository,
    private val application: Application,
    internal val chatNotificationHelper: ChatNotifier,
    @JvmField internal val chatCacheManager: ChatCacheManager,
    internal val sessionManager: SessionManager,
    private val chatFirestoreListener: ChatNotificationManager
) : ViewModel() {

    // ================ FIELDS (Polling, Events, etc.) ================
    // The chat tasks (send, react, search, rating ...) reach the repository under this name.
    internal val chatRepository: ChatRepository get() = repository
    /**
     * The single polling loop. startPolling returns early while it is active, and onCleared
     * cancels it.
     */
    private var pollJob: Job? = null
    /**
     * At most one one-shot refresh poll. refreshConversation cancels the previous one before
     * launching a new one, and it can run alongside the loop's own poll.
     */
    private var refreshJob: Job? = null
    /**
     * Highest admin read timestamp applied so far; receipts are only recomputed when the server
     * reports a larger one. It lives in memory only and starts at 0 for each instance, so the
     * first successful poll reapplies the receipts.
     */
    private var lastAdminReadTs = 0L
    /**
     * Counts failed polls. It is reset to 0 when polling starts, when a poll adds or replaces
     * messages, and when the user sends.
     */
    internal var pollFailures = 0
    // Set while a just-sent message is in flight; polling is skipped meanwhile
    internal var userSent = false
    internal var cleanupJob: Job? = null

    internal val priceRepository = LocalPriceRepository(application.applicationContext)

    // Receivers
    private val clearedReceiver = ChatBroadcastReceiver(this, 1)
    /**
     * Each receiver gets this view model and its own int code (clearedReceiver 1, deletedReceiver
     * 2, bulkDeletedReceiver 0); the filters in the first init block decide which broadcast
     * reaches which.
     */
    private val deletedReceiver = ChatBroadcastReceiver(this, 2)
    private val bulkDeletedReceiver = ChatBroadcastReceiver(this, 0)

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the message flows
     * below exist; it touches only the receivers declared above and the application.
     */
    init {
        // Register Broadcast Receivers
        val clearedFilter = IntentFilter("com.misavo.tips.CHAT_CLEARED")
        val deletedFilter = IntentFilter("com.misavo.tips.MESSAGE_DELETED")
        val bulkDeletedFilter = IntentFilter("com.misavo.tips.BULK_MESSAGES_DELETED")

        // On API 33 and above the platform call takes the not-exported flag directly. Below that,
        // ContextCompat applies the same flag, so in neither branch are the receivers exported to
        // other apps.
        if (Build.VERSION.SDK_INT >= 33) {
            application.registerReceiver(clearedReceiver, clearedFilter, Context.RECEIVER_NOT_EXPORTED)
            application.registerReceiver(deletedReceiver, deletedFilter, Context.RECEIVER_NOT_EXPORTED)
            application.registerReceiver(bulkDeletedReceiver, bulkDeletedFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ContextCompat.registerReceiver(
                application,
                clearedReceiver,
                clearedFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                application,
                deletedReceiver,
                deletedFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                application,
                bulkDeletedReceiver,
                bulkDeletedFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * The single source of truth for the displayed list. Every writer replaces the whole list, so
     * collectors see each change as a new value. Poll and init keep it sorted by timestamp, while
     * appendMessage adds at the end unsorted.
     */
    @JvmField internal val mutableMessages = MutableStateFlow<List<ChatMessage>>(emptyList())
    internal val messages: StateFlow<List<ChatMessage>> = mutableMessages.asStateFlow()
    /**
     * Holds up to 8 undelivered one-off events for slow collectors. tryEmit drops an event when
     * that buffer is full, and events emitted with no collector are not kept.
     */
    @JvmField internal val events = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 8)
    val eventsFlow = events.asSharedFlow()
    private val adminTyping = MutableStateFlow(false)
    private val adminTypingFlow: StateFlow<Boolean> = adminTyping.asStateFlow()
    private val adminSendingImage = MutableStateFlow(false)
    private val adminSendingImageFlow: StateFlow<Boolean> = adminSendingImage.asStateFlow()
    private val typingBy = MutableStateFlow("")
    private val typingByFlow: StateFlow<String> = typingBy.asStateFlow()
    /**
     * Reads as online until the first successful poll reports otherwise.
     */
    private val adminOnline = MutableStateFlow(true)
    private val adminOnlineFlow: StateFlow<Boolean> = adminOnline.asStateFlow()
    val adminReplyTarget = MutableStateFlow<ReplyContext?>(null)
    private val adminReplyTargetFlow = adminReplyTarget.asStateFlow()
    private val inputEnabled = MutableStateFlow(true)
    val inputEnabledFlow = inputEnabled.asStateFlow()
    /**
     * Seeded once from the notification prefs; toggleMute is the only place in this class that
     * updates it.
     */
    private val muted = MutableStateFlow(chatNotificationHelper.chatPrefs.isMuted())
    private val mutedFlow = muted.asStateFlow()
    /**
     * Reads the Firebase user once at construction. After that only sendMessage changes it,
     * setting it false when no user is signed in.
     */
    private val signedIn = MutableStateFlow(FirebaseAuth.getInstance().currentUser != null)
    private val signedInFlow = signedIn.asStateFlow()
    /** signedIn under the name the compiled-form auth check (AuthStateCheck) writes. */
    @JvmField internal val isSignedIn = signedIn
    @JvmField internal val prefs: SharedPreferences = application.getSharedPreferences(
        "chat_prefs",
        Context.MODE_PRIVATE
    )
    /**
     * Restored from prefs so the send limit survives a restart; saveSpamCounter writes it back
     * after every change.
     */
    private val spamCounter = MutableStateFlow(prefs.getInt("spam_counter", 0))
    private val spamCounterFlow = spamCounter.asStateFlow()
    /**
     * Cut-off timestamp: messages at or before it are dropped both from the cached list at start
     * and from new poll results. A value of 0 turns the cut-off off.
     */
    @JvmField internal var clearAllTimestamp = prefs.getLong("clear_all_timestamp", 0L)
    /**
     * Local ids and server ids already shown; poll treats a server message whose id is here as
     * already present. Only a deleted conversation clears it.
     */
    @JvmField internal val knownMessageIds = mutableSetOf<String>()
    /** Ids of local-only messages (a failed image upload) that are dismissed rather than sent again. */
    @JvmField internal val clearEphemeralMessage = mutableSetOf<String>()
    /**
     * Wake-up signal for the polling loop's wait; startPolling shows when an emission actually
     * shortens that wait.
     */
    internal val pollEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // ================ STATE FLOWS ================
    internal val ratingSaved = MutableStateFlow(false)
    private val ratingSavedFlow: StateFlow<Boolean> = ratingSaved.asStateFlow()

    // Auto-show rating sheet flag
    private val ratingPrompted = MutableStateFlow(false)
    val ratingPromptedFlow: StateFlow<Boolean> = ratingPrompted.asStateFlow()

    // Resolution state
    private val conversationResolved = MutableStateFlow(false)
    private val conversationResolvedFlow: StateFlow<Boolean> = conversationResolved.asStateFlow()

    // Block state
    private val blocked = MutableStateFlow(false)
    private val blockedFlow: StateFlow<Boolean> = blocked.asStateFlow()

    /**
     * Reads mutableMessages, knownMessageIds, prefs, clearAllTimestamp and the rating flows, all
     * declared above this block. Moving any of them below it would leave that field unset when
     * this code runs.
     */
    init {
        println("🎯 ChatViewModel: Initializing ChatViewModel...")

        // Marks the chat as active in the notification prefs. apply() updates the in-memory prefs
        // at once and writes to disk later.
        chatNotificationHelper.chatPrefs.sharedPreferences()
            .edit()
            .putBoolean("chat_active", true)
            .apply()

        // Load cached messages
        try {
            // First pass: drop messages that failed to send and write the rest back, so a failed
            // optimistic message does not survive a restart.
            val rawCached = chatCacheManager.loadCachedMessages()
            if (rawCached != null) {
                val validCached = rawCached.filter { it.status != MessageStatus.FAILED }
                chatCacheManager.saveMessages(validCached)
            }

            // The second pass re-reads the cache just written. Example: with clearAllTimestamp
            // 500, cached timestamps 400, 500 and 700 leave only 700.
            chatCacheManager.loadCachedMessages()?.let { cached ->
                if (cached.isNotEmpty()) {
                    val filtered = if (clearAllTimestamp > 0) {
                        cached.filter { !it.timestamp.let { ts -> ts <= clearAllTimestamp } }
                    } else {
                        cached
                    }
                    mutableMessages.value = filtered.sortedBy { it.timestamp }
                    // Both local and server ids are recorded so the first poll does not add these
                    // messages again.
                    knownMessageIds.addAll(filtered.map { it.id })
                    knownMessageIds.addAll(filtered.mapNotNull { it.serverId })
                    // Must come after the list is set just above, since it counts from the list's
                    // end.
                    recomputeSpamCounter()
                }
            }
        } catch (e: Exception) {
            // A cache failure leaves the list empty; polling still starts below.
            Log.e("ChatViewModel", "Error loading cached messages", e)
        }

        startPolling()

        viewModelScope.launch {
            LoadSubscriptionPrices(this@ChatViewModel)()
        }

        // Runs in a coroutine. Either this source or the prefs check below is enough on its own to
        // mark the conversation rated and resolved.
        viewModelScope.launch {
            if (repository.hasRated()) {
                ratingSaved.value = true
                conversationResolved.value = true
            }
        }

        val ratingPrefs = application.getSharedPreferences("user_rating_prefs", Context.MODE_PRIVATE)
        if (ratingPrefs.getBoolean("rating_saved", false)) {
            ratingSaved.value = true
            conversationResolved.value = true
        }

        println("🎯 ChatViewModel: ChatViewModel initialization complete")
    }

    internal val highlightedMessage = MutableStateFlow<String?>(null)
    private val highlightedMessageFlow: StateFlow<String?> = highlightedMessage.asStateFlow()
    internal val inputText = MutableStateFlow("")
    private val inputTextFlow: StateFlow<String> = inputText.asStateFlow()
    // The messages a search found (LoadMessagesCoroutine fills it; a blank query empties it).
    internal val pendingAttachments = MutableStateFlow<List<ChatMessage>>(emptyList())
    private val pendingAttachmentsFlow: StateFlow<List<ChatMessage>> = pendingAttachments.asStateFlow()
    internal val selectedMessageId = MutableStateFlow<String?>(null)
    private val selectedMessageIdFlow: StateFlow<String?> = selectedMessageId.asStateFlow()

    /**
     * Does one fetch-and-merge round, called by the polling loop and by refreshConversation,
     * possibly at the same time. Each step below reads the current list value again, so later
     * steps see the earlier steps' changes.
     */
    internal suspend fun poll() {
        // Prevent polling immediately after sending to avoid state conflicts
        if (userSent) {
            return
        }

        // A failed result only bumps pollFailures; no flow or list changes.
        val result = repository.fetchMessages()
        result.onFailure { error ->
            Log.e("ChatViewModel", "Poll: ${error.message}")
            pollFailures++
        }.onSuccess { data ->
            // Update state
            adminTyping.value = data.adminTyping
            adminSendingImage.value = data.adminSendingImage
            typingBy.value = data.typingBy
            adminOnline.value = data.adminOnline

            // Update blocked state
            if (blocked.value != data.blocked) {
                blocked.value = data.blocked
            }

            // Sync server spam count
            if (data.userMessageCount != spamCounter.value) {
                // The server count replaces the local one even when it is lower.
                spamCounter.value = data.userMessageCount
                saveSpamCounter()
            }

            // Capture local state
            val localKnownIds = knownMessageIds
            val cacheMgr = chatCacheManager
            val currentMessages = mutableMessages

            // Handle deleted conversation
            if (data.conversationDeleted) {
                // Clears the list, known ids, cache and the session's last-message markers, then
                // returns, so no later step of this poll runs.
                currentMessages.value = emptyList()
                localKnownIds.clear()
                cacheMgr.clearCache()
                val session = repository.sessionManager
                session.setLastMessageTimestamp(0L)
                session.setLastSeenMessageId(0L)
                return@onSuccess
            }

            // Read receipts
            val lastReadTs = data.lastAdminReadTs
            // Example: with lastAdminReadTs 0 and a reported 1000, user messages at 900 in SENT or
            // DELIVERED become READ. A message at 1100, or any FAILED one, is left as is.
            if (lastReadTs > lastAdminReadTs) {
                lastAdminReadTs = lastReadTs
                var readChanged = false
                val updated = currentMessages.value.map { msg ->
                    if (msg.isFromUser && msg.timestamp <= lastReadTs && msg.status in listOf(MessageStatus.SENT, MessageStatus.DELIVERED)) {
                        readChanged = true
                        msg.copy(status = MessageStatus.READ)
                    } else {
                        msg
                    }
                }
                if (readChanged) {
                    currentMessages.value = updated
                    cacheMgr.saveMessages(updated)
                }
            }

            // Handle deletions
            if (data.deletedIds.isNotEmpty()) {
                val deletedSet = data.deletedIds.toSet()
                // Removes messages whose local or server id is listed and that are not already
                // flagged deleted; a message with deleted set stays. A null serverId is looked up
                // as an empty string.
                currentMessages.value = currentMessages.value.filterNot { msg ->
                    !msg.deleted && (deletedSet.contains(msg.id) || deletedSet.contains(msg.serverId ?: ""))
                }
                cacheMgr.saveMessages(currentMessages.value)
            }

            // Process messages
            val localMessages = currentMessages.value
            // Maps server id to local message for the messages that already have a server id.
            val localServerIds = localMessages.filter { !it.serverId.isNullOrBlank() }.associateBy { it.serverId!! }

            // A server message counts as new only if neither knownMessageIds nor any local
            // message's serverId holds its id, and, when clearAllTimestamp is set, only if it is
            // newer than that cut-off.
            val newMessages = data.messages.filter { serverMsg ->
                !localKnownIds.contains(serverMsg.id) && !localServerIds.containsKey(serverMsg.id)
            }.let { msgs ->
                if (clearAllTimestamp != 0L) {
                    msgs.filterNot { it.timestamp <= clearAllTimestamp }
                } else {
                    msgs
                }
            }

            if (newMessages.isNotEmpty()) {
                val added = mutableListOf<ChatMessage>()
                val replacements = mutableSetOf<String>()

                newMessages.forEach { serverMsg ->
                    val local = localServerIds[serverMsg.id]
                    if (local != null) {
                        // Keep the local identity and fill reply/reaction fields the server left empty
                        val merged = serverMsg.copy(
                            id = local.id,
                            isFromUser = local.isFromUser,
                            serverId = serverMsg.id,
                            replyToId = serverMsg.replyToId ?: local.replyToId,
                            replyToText = serverMsg.replyToText ?: local.replyToText,
                            replyToIsUser = serverMsg.replyToIsUser ?: local.replyToIsUser,
                            replyToMediaUrl = serverMsg.replyToMediaUrl ?: local.replyToMediaUrl,
                            replyToMediaType = serverMsg.replyToMediaType ?: local.replyToMediaType,
                            reaction = serverMsg.reaction ?: local.reaction,
                            adminReaction = serverMsg.adminReaction ?: local.adminReaction,
                            agentReaction = serverMsg.agentReaction ?: local.agentReaction
                        )
                        // Recording the server id keeps the next poll from treating this message
                        // as new.
                        localKnownIds.add(serverMsg.id)
                        replacements.add(local.id)

                        val finalList = currentMessages.value.map { msg ->
                            if (msg.id == local.id) merged else msg
                        }
                        currentMessages.value = finalList
                    } else {
                        localKnownIds.add(serverMsg.id)
                        added.add(serverMsg)
                    }
                }

                // Drops additions whose id matches a replaced local id, so a merged message is not
                // listed twice.
                val toAdd = added.filterNot { replacements.contains(it.id) }

                if (toAdd.isNotEmpty() || replacements.isNotEmpty()) {
                    // New messages are prepended and the whole list is re-sorted by timestamp, so
                    // their position depends only on timestamps.
                    currentMessages.value = (toAdd + currentMessages.value).sortedBy { it.timestamp }
                    cacheMgr.saveMessages(currentMessages.value)
                    // emit can suspend here while the 8-slot buffer is full.
                    events.emit(ChatEventScrollToBottom.INSTANCE)

                    // Reset success state
                    pollFailures = 0
                    pollEvents.tryEmit(Unit)

                    // Reset spam counter on admin reply
                    val hasAdminReply = toAdd.any { !it.isFromUser }
                    if (hasAdminReply) {
                        spamCounter.value = 0
                        saveSpamCounter()
                    }
                }
            }

            // Link previews delivered by the server
            var linkChanged = false
            // Fills link fields only where the local message has none and the matching server
            // message, found by id or server id, has one. An existing local preview is never
            // replaced.
            val withLinks = currentMessages.value.map { msg ->
                val serverMsg = data.messages.firstOrNull { candidate ->
                    candidate.id == msg.id ||
                        (!msg.serverId.isNullOrBlank() && candidate.id == msg.serverId)
                }
                if (serverMsg != null && serverMsg.linkUrl != null && msg.linkUrl == null) {
                    linkChanged = true
                    msg.copy(
                        linkUrl = serverMsg.linkUrl,
                        linkTitle = serverMsg.linkTitle,
                        linkDescription = serverMsg.linkDescription,
                        linkFaviconUrl = serverMsg.linkFaviconUrl
                    )
                } else {
                    msg
                }
            }
            if (linkChanged) {
                currentMessages.value = withLinks
                cacheMgr.saveMessages(withLinks)
            }

            // Edited messages
            if (data.editedMessages.isNotEmpty()) {
                var editChanged = false
                val withEdits = currentMessages.value.map { msg ->
                    val edit = data.editedMessages.firstOrNull { it.first == msg.id || it.first == msg.serverId }
                    if (edit != null) {
                        val newText = edit.second ?: ""
                        if (msg.text != newText) {
                            editChanged = true
                            msg.copy(text = newText, edited = true)
                        } else {
                            msg
                        }
                    } else {
                        msg
                    }
                }
                if (editChanged) {
                    currentMessages.value = withEdits
                    cacheMgr.saveMessages(withEdits)
                }
            }

            // Reactions
            var reactionChanged = false
            // Looks up by local id first, then by server id. A message with no entry gets all
            // three reactions set to null, so reactions missing from a snapshot are cleared
            // locally.
            val withReactions = currentMessages.value.map { msg ->
                val update = data.reactionUpdates[msg.id]
                    ?: data.reactionUpdates[msg.serverId ?: "___"]
                val adminReaction = update?.first
                val userReaction = update?.second
                val agentReaction = update?.third
                if (msg.adminReaction != adminReaction || msg.reaction != userReaction ||
                    msg.agentReaction != agentReaction
                ) {
                    reactionChanged = true
                    msg.copy(reaction = userReaction, adminReaction = adminReaction, agentReaction = agentReaction)
                } else {
                    msg
                }
            }
            if (reactionChanged) {
                currentMessages.value = withReactions
                cacheMgr.saveMessages(withReactions)
            }

            // When the backend first reports the conversation as resolved, show the
            // rating dialog unless a rating was already saved.
            if (data.conversationResolved) {
                if (!conversationResolved.value) {
                    conversationResolved.value = true
                    if (!ratingSaved.value) {
                        events.tryEmit(ChatEventShowResolutionDialog.INSTANCE)
                    }
                }
            }
        }
    }

    /**
     * Matches on the local id only, and the cache is rewritten even when no message matched.
     */
    internal fun replaceMessage(messageId: String, message: ChatMessage) {
        val updatedMessages = mutableMessages.value.map { msg ->
            if (msg.id == messageId) message else msg
        }
        mutableMessages.value = updatedMessages
        chatCacheManager.saveMessages(mutableMessages.value)
    }

    /**
     * Like replaceMessage, it matches the local id only and always rewrites the cache.
     */
    internal fun updateMessageStatus(messageId: String, newStatus: MessageStatus) {
        val updatedMessages = mutableMessages.value.map { msg ->
            if (msg.id == messageId) msg.copy(status = newStatus) else msg
        }
        mutableMessages.value = updatedMessages
        chatCacheManager.saveMessages(mutableMessages.value)
    }

    private fun startPolling() {
        // Returns while the loop is still active, so repeated calls never start a second loop.
        if (pollJob != null && pollJob!!.isActive) {
            return
        }

        pollFailures = 0

        // The loop polls at once, then waits up to 8 seconds; an emission on pollEvents while that
        // wait is subscribed ends it early. With no replay, an emission sent while poll() runs has
        // no subscriber and is not kept.
        pollJob = viewModelScope.launch {
            while (isActive) {
                poll()
                // Wait for the next interval or an early wake-up
                withTimeoutOrNull(8000L) { pollEvents.first() }
            }
        }
    }

    /**
     * Launches one extra poll now. A new call cancels a refresh still in flight, and the result is
     * merged by the same code the loop uses.
     */
    fun refreshConversation() {
        refreshJob?.cancel()  // Cancel any pending refresh
        refreshJob = viewModelScope.launch {
            poll()
        }
    }

    fun toggleMute(context: Context) {
        val chatPrefs = chatNotificationHelper.chatPrefs
        val nowMuted = !chatPrefs.isMuted()
        chatPrefs.sharedPreferences().edit().putBoolean("chat_muted", nowMuted).apply()
        // Re-reads isMuted() after writing chat_muted, so the flow shows what the prefs report
        // rather than the locally computed value.
        muted.value = chatNotificationHelper.chatPrefs.isMuted()
    }

    /**
     * Append a message optimistically to the list.
     *
     * @param message ChatMessage to append
     */
    fun appendMessage(message: ChatMessage) {
        // Adds at the end without sorting, caching or recording the id; sendMessage does the
        // caching and id tracking itself.
        mutableMessages.value = mutableMessages.value + message
    }

    // ================ ACTIONS (User Input & State) ================

    fun getAdminOnlineFlow(): StateFlow<Boolean> = adminOnlineFlow

    fun getAdminSendingImageFlow(): StateFlow<Boolean> = adminSendingImageFlow

    fun getAdminTypingFlow(): StateFlow<Boolean> = adminTypingFlow

    fun getBlockedFlow(): StateFlow<Boolean> = blockedFlow

    fun getMutedFlow(): StateFlow<Boolean> = mutedFlow

    fun getConversationResolvedFlow(): StateFlow<Boolean> = conversationResolvedFlow

    fun getHighlightedMessageFlow(): StateFlow<String?> = highlightedMessageFlow

    fun getRatingSavedFlow(): StateFlow<Boolean> = ratingSavedFlow

    fun getMessages(): StateFlow<List<ChatMessage>> = messages

    fun getReplyTargetFlow(): StateFlow<ReplyContext?> = adminReplyTargetFlow

    fun getSelectedMessageIdFlow(): StateFlow<String?> = selectedMessageIdFlow

    override fun onCleared() {
        super.onCleared()
        // All three unregister calls share one try, so an exception on one skips the ones after
        // it.
        try {
            application.unregisterReceiver(clearedReceiver)
            application.unregisterReceiver(deletedReceiver)
            application.unregisterReceiver(bulkDeletedReceiver)
        } catch (e: Exception) {
            Log.w("ChatViewModel", "Error unregistering receiver", e)
        }
        pollJob?.cancel()
        pollJob = null
        refreshConversation()
    }

    fun getInputTextFlow(): StateFlow<String> = inputTextFlow

    fun getPendingAttachmentsFlow(): StateFlow<List<ChatMessage>> = pendingAttachmentsFlow

    fun getTypingByFlow(): StateFlow<String> = typingByFlow

    fun getSpamCounterFlow(): StateFlow<Int> = spamCounterFlow

    /**
     * Checks whether the active network has validated internet connectivity.
     */
    fun isOnline(): Boolean {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline. A connected network
        // that has not passed validation also returns false.
        val network = connectivityManager.activeNetwork ?: return false
        val caps = connectivityManager.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    fun getSignedInFlow(): StateFlow<Boolean> = signedInFlow

    private fun saveSpamCounter() {
        prefs.edit().putInt("spam_counter", spamCounter.value).apply()
    }

    /**
     * Counts the unbroken run of user messages that are not deleted at the end of the list, then
     * keeps the larger of that and the stored value. Example: admin, user, user gives 2, but with
     * 5 stored the counter stays 5.
     */
    private fun recomputeSpamCounter() {
        val list = mutableMessages.value
        var count = 0
        for (i in list.indices.reversed()) {
            if (list[i].isFromUser && !list[i].deleted) {
                count++
            } else break
        }
        spamCounter.value = maxOf(count, prefs.getInt("spam_counter", 0))
        saveSpamCounter()
    }

    internal fun removeMessage(messageId: String) {
        // Drops the message from the list only; the cache and knownMessageIds are left as they
        // are.
        mutableMessages.value = mutableMessages.value.filterNot { it.id == messageId }
    }

    private var selectionClearJob: Job? = null

    // Selection handlers
    fun selectMessage(messageId: String) {
        // Accepts either a local or a server id and stores the local id when the message is found;
        // an unknown id is stored as given.
        val msg = mutableMessages.value.find { it.id == messageId || it.serverId == messageId }
        selectedMessageId.value = msg?.id ?: msg?.serverId ?: messageId
        // Auto-clear the selection after a short delay
        selectionClearJob?.cancel()
        selectionClearJob = viewModelScope.launch {
            // Each call replaces the previous timer, which clears the selection 4 s later.
            delay(4000)
            selectedMessageId.value = null
        }
    }

    // ================ MESSAGE ACTIONS (the selected message's action row) ================

    /** The message the action row's Reply picked; the chat screen makes it the reply target. */
    internal val replyingTo = MutableStateFlow<ChatMessage?>(null)

    /** Marks the message deleted and asks the backend to delete it, as a selection's delete does. */
    fun deleteMessage(messageId: String) {
        // Wraps the single id in a one-element set held by a Compose state object and runs the
        // action with code 2.
        ChatActionLambda(this, androidx.compose.runtime.mutableStateOf<Any?>(setOf(messageId)), 2)()
    }

    /** Shows the user's new text at once and sends the edit to the backend under the server id. */
    fun editMessage(messageId: String, text: String) {
        // Unknown ids, blank text and unchanged text return without any change.
        val message = mutableMessages.value.firstOrNull { it.id == messageId } ?: return
        if (text.isBlank() || text == message.text) return
        replaceMessage(messageId, message.copy(text = text, edited = true))
        // The local copy already shows the edit. The backend call uses the server id when one is
        // known, otherwise the local id.
        viewModelScope.launch { SendMessageCoroutine(this@ChatViewModel, message.serverId ?: message.id, text) }
    }

    fun sendMessage(text: String) {
        // Guards run in order: blank text or disabled input, then a missing Firebase user (which
        // signals that sign-in is required), then the spam limit. Each one returns before anything
        // is sent.
        if (text.isBlank() || !inputEnabled.value) {
            return
        }
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser == null) {
            signedIn.value = false
            events.tryEmit(ChatEventSignInRequired.INSTANCE)
            return
        }
        // Example: after 15 sends with no admin reply the counter is 15, so sends are refused
        // until an admin message or a lower server count brings it down.
        if (spamCounter.value >= 15) {
            events.tryEmit(ChatEventSpamLimitReached.INSTANCE)
            return
        }
        // Wakes polling and resets failures before the message is added.
        refreshConversation()
        pollFailures = 0
        pollEvents.tryEmit(Unit)
        val reply = adminReplyTarget.value

        // First link-like token of the message, normalised to a full URL
        var linkUrl: String? = null
        for (token in Regex("\\s+").split(text)) {
            val candidate = token.trimEnd('.', ',', ';', ':', '!', '?', ')', ']', '}')
            if (candidate.isBlank()) {
                continue
            }
            if (candidate.startsWith("http://", ignoreCase = true) ||
                candidate.startsWith("https://", ignoreCase = true)
            ) {
                // An http or https token that URL rejects yields no link and still ends the
                // search.
                linkUrl = try {
                    URL(candidate)
                    candidate
                } catch (e: Exception) {
                    null
                }
                break
            }
            if (candidate.startsWith("www.", ignoreCase = true)) {
                linkUrl = "https://$candidate"
                break
            }
            val dot = candidate.lastIndexOf('.')
            // A token with no dot, or one starting with a dot, is skipped.
            if (dot <= 0) {
                continue
            }
            val tld = candidate.substring(dot + 1).lowercase(Locale.ROOT)
            val host = candidate.substring(0, dot)
            if (!KnownDomains.topLevelDomains.contains(tld) || host.isBlank() ||
                host.contains('@') || host.contains(' ')
            ) {
                continue
            }
            // The host must start with a letter or digit and hold only letters, digits, dots and
            // hyphens.
            val pattern = Pattern.compile("[a-zA-Z0-9][a-zA-Z0-9.\\-]*")
            if (pattern.matcher(host).matches()) {
                linkUrl = "https://$candidate"
                break
            }
        }

        val message = ChatMessage.outgoing(
            text,
            reply?.messageId ?: reply?.localRefId,
            reply?.previewText,
            reply?.isFromUser,
            reply?.mediaUrl,
            reply?.mediaType,
            linkUrl = linkUrl
        )
        // This message uses up the reply target, so the next message is sent without it.
        adminReplyTarget.value = null
        // The local id is recorded at once so a poll cannot add the message a second time under
        // that id.
        knownMessageIds.add(message.id)
        appendMessage(message)
        // Appends to the stored cache rather than saving the in-memory list.
        val cached = chatCacheManager.loadCachedMessages()
        chatCacheManager.saveMessages((cached ?: emptyList()) + message)
        spamCounter.value = spamCounter.value + 1
        saveSpamCounter()
        // Set before the send is launched and cleared once the repository answers, success or
        // failure, so polls in between return early.
        userSent = true
        viewModelScope.launch {
            // On success the optimistic message is swapped, by its local id, for the one the
            // repository returns. On failure it stays in the list marked FAILED, and the next
            // start drops it from the cache.
            repository.sendMessage(text, reply, message)
                .onSuccess { sent -> replaceMessage(message.id, sent) }
                .onFailure { updateMessageStatus(message.id, MessageStatus.FAILED) }
            userSent = false
        }
    }
}

/*
 * Runs ChatApiClient against a BackendServer started for each test, and reads messages back
 * through fetchMessagesResult, which returns a session's messages from a given server id together
 * with edits, reactions and deletions. setUp points Constants.BACKEND_URL at the new server before
 * it creates the client. Each test uses its own session id (s1, s2, s3), so messages from one test
 * don't show up in another's poll.
 */
package com.misavo.tips.data.api

import android.app.Application
import com.misavo.tips.common.core.Constants
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

// Job 22: the support chat's calls and the poll that reads them back, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatApiClientTest {
    private lateinit var backend: BackendServer
    private lateinit var api: ChatApiClient

    @Before
    fun setUp() {
        backend = BackendServer.start()
        Constants.BACKEND_URL = backend.baseUrl
        api = ChatApiClient()
    }

    @After
    fun tearDown() {
        // Stops the server that setUp started, so the next test gets a new one.
        backend.stop()
    }

    @Test
    fun sentMessageAndSupportReplyComeBackFromTheirSides() = runBlocking(Dispatchers.IO) {
        val sent = api.sendMessage("s1", "Ann", "Hello", null).getOrThrow()
        // The reply names the user's message by its numeric id, so the string serverId is
        // converted with toInt.
        val replyId = backend.adminReply("s1", "Hi Ann", replyToId = sent.serverId.toInt())

        // Polling from id 0 returns the whole session: the user's message, then the reply.
        val poll = fetchMessagesResult("s1", 0L, api).getOrThrow()
        // The destructuring throws if the poll returns fewer than two messages.
        val (mine, theirs) = poll.messages
        assertEquals(sent.serverId, mine.id)
        assertTrue(mine.isFromUser)
        assertFalse(theirs.isFromUser)
        assertEquals(sent.serverId, theirs.replyToId)
        // replyToIsUser is true because the quoted message was sent by the user.
        assertEquals(true, theirs.replyToIsUser)
        // The next poll asks from the newest id and gets nothing again.
        assertEquals(replyId.toLong(), poll.lastServerId)
        assertTrue(fetchMessagesResult("s1", poll.lastServerId, api).getOrThrow().messages.isEmpty())
    }

    @Test
    fun editsReactionsAndDeletionsReachThePoll() = runBlocking(Dispatchers.IO) {
        // Two messages are sent: the first is edited and gets a reaction, and the second is
        // deleted.
        val kept = api.sendMessage("s2", "Ann", "typo", null).getOrThrow().serverId
        val gone = api.sendMessage("s2", "Ann", "oops", null).getOrThrow().serverId
        api.editMessage("s2", kept, "fixed").getOrThrow()
        api.addReaction("s2", kept, "👍").getOrThrow()
        api.deleteMessage("s2", gone).getOrThrow()

        val poll = fetchMessagesResult("s2", 0L, api).getOrThrow()
        // The deleted message is missing from messages and is reported only in deletedIds.
        assertEquals(listOf(kept), poll.messages.map { it.id })
        assertTrue(poll.messages.single().edited)
        // editedMessages pairs each edited id with its new text.
        assertEquals(listOf(kept to "fixed"), poll.editedMessages)
        // reactionUpdates is keyed by message id, and the emoji is the second element of its
        // value.
        assertEquals("👍", poll.reactionUpdates[kept]?.second)
        assertEquals(listOf(gone), poll.deletedIds)
    }

    @Test
    fun anImageUploadIsStored() = runBlocking(Dispatchers.IO) {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val png = File(dir, "pic.png").apply {
            writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A) + ByteArray(16))
        }
        val sent = api.sendImage(png, "s3", "Ann").getOrThrow()
        // The server must hold the exact file bytes under the returned mediaUrl, which is non-null
        // for an image.
        assertArrayEquals(png.readBytes(), backend.stored(sent.mediaUrl!!))
        // The upload also creates exactly one message in the session, and its id is the returned
        // serverId.
        assertEquals(sent.serverId, backend.messages("s3").single().id.toString())
    }
}

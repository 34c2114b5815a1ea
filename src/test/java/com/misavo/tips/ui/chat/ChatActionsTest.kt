// Job 22: from the app's start, a message in the support chat is reacted to, edited and deleted through its action row, and the admin's reaction shows.
package com.misavo.tips.ui.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import com.misavo.tips.common.core.Constants
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ChatActionsTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        backend = BackendServer.start()
        Constants.BACKEND_URL = backend.baseUrl
        UiDriver.signIn("act-uid", premium = true) { db ->
            db.collection("cash").document("money").set(backend.configFields()).await()
            db.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
        }
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        backend.stop()
    }

    private fun send(text: String) {
        UiDriver.type(text)
        UiDriver.turnUntil(200) { false }
        UiDriver.clickDescribed("Send")
    }

    private fun serverMessage(text: String) = backend.messages("act-uid").first { it.text == text }

    @Test
    fun aMessageIsReactedToEditedAndDeleted() {
        UiDriver.openMain(Intent(Intent.ACTION_VIEW, Uri.parse("misavo://support")))
        assertTrue(UiDriver.turnUntil(30_000) { UiDriver.describes("Send") })
        send("Where is my tip?")
        assertTrue(UiDriver.turnUntil(20_000) { backend.messages("act-uid").any { it.text == "Where is my tip?" } })
        val id = serverMessage("Where is my tip?").id

        // A tap selects the message: its action row offers React, which opens the emoji picker.
        UiDriver.expect("Where is my tip?")
        UiDriver.click("Where is my tip?")
        UiDriver.expect("Edit")
        UiDriver.click("React")
        UiDriver.expect("\ud83d\udc4d")
        UiDriver.click("\ud83d\udc4d")
        assertTrue(UiDriver.turnUntil(10_000) { serverMessage("Where is my tip?").reactions["user"] == "\ud83d\udc4d" })
        // The picker closes; the reaction shows under the message.
        assertTrue(UiDriver.turnUntil(5_000) { !UiDriver.shows("\u2764\ufe0f") })
        UiDriver.expect("\ud83d\udc4d")

        // The admin's reaction arrives with the next poll.
        backend.adminReact("act-uid", id, "\ud83d\udd25")
        UiDriver.expect("\ud83d\udd25", 20_000)

        // Edit puts the text in the input bar under the editing banner; sending sends the edit.
        UiDriver.click("Where is my tip?")
        UiDriver.expect("Edit")
        UiDriver.click("Edit")
        UiDriver.expect("Editing")
        send("Where is my free tip?")
        assertTrue(UiDriver.turnUntil(10_000) { backend.messages("act-uid").single { it.id == id }.edited })
        assertEquals("Where is my free tip?", backend.messages("act-uid").single { it.id == id }.text)
        UiDriver.expect("Where is my free tip?")

        UiDriver.click("Where is my free tip?")
        UiDriver.expect("Delete")
        UiDriver.click("Delete")
        assertTrue(UiDriver.turnUntil(10_000) { backend.messages("act-uid").single { it.id == id }.deleted })
        UiDriver.expect("Message deleted")
    }
}

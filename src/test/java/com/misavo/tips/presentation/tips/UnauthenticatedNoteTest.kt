// Job 33: a signed-out user sees the app note from config/notes on the free tips screen.
package com.misavo.tips.presentation.tips

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class UnauthenticatedNoteTest {
    @Test
    fun signedOutUserGetsTheNote() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
        runBlocking(Dispatchers.IO) {
            FirebaseFirestore.getInstance().collection("config").document("notes")
                .set(mapOf("znotes" to "Sign in to see today's premium tips")).await()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val vm = ViewModelProvider(activity)[FreeTipsViewModel::class.java]
        repeat(200) {
            if (vm.state.value.unauthenticatedNote.isNotEmpty()) return@repeat
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(5)
        }
        assertEquals("Sign in to see today's premium tips", vm.state.value.unauthenticatedNote)
    }
}

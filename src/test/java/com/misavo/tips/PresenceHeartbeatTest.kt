// Job 38: a signed-in user is marked online in users/{uid}.lastSeen and by the backend heartbeat.
package com.misavo.tips

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.core.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class PresenceHeartbeatTest {
    private lateinit var backend: BackendServer
    private val db = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        backend = BackendServer.start()
        // BACKEND_URL points at the local server, so the heartbeat's requests reach backend and
        // are recorded by backend.lastSeen.
        Constants.BACKEND_URL = backend.baseUrl
        runBlocking(Dispatchers.IO) {
            val money = db.collection("cash").document("money")
            // Existing cash/money fields are kept and the server's config fields are merged over
            // them; with +, the right-hand map wins on duplicate keys, and a missing document
            // gives an empty map.
            money.set(money.get().await().data.orEmpty() + backend.configFields()).await()
        }
    }

    @After
    fun tearDown() {
        // Signing out leaves the shared FirebaseAuth instance with nobody signed in for later
        // tests.
        FirebaseAuth.getInstance().signOut()
        backend.stop()
    }

    /** Waits in real time (the app's loops run on its IO scope), letting main-thread callbacks run. */
    private fun waitFor(ms: Long, done: () -> Boolean): Boolean {
        // The deadline is measured in wall-clock time, not looper time, because the loops run off
        // the main thread.
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        // done is checked once more after the loop, so a condition that becomes true right at the
        // deadline still counts.
        return done()
    }

    @Test
    fun signedInUserIsSeenByFirestoreAndTheBackend() {
        val auth = FirebaseAuth.getInstance()
        runBlocking(Dispatchers.IO) {
            // The user document exists before sign-in, so there is a record for the lastSeen write
            // to land in.
            db.collection("users").document("beat-uid").set(mapOf("email" to "beat@example.com")).await()
            auth.addAccount("beat-token", "beat-uid", "beat@example.com", "Beat User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("beat-token", null)).await()
        }
        val users = db.collection("users").document("beat-uid")
        assertTrue(waitFor(6_000) {
            // waitFor takes a plain function, so the Firestore read is wrapped in runBlocking on
            // IO on each poll.
            runBlocking(Dispatchers.IO) { users.get().await().getTimestamp("lastSeen") } != null
        })
        // The backend heartbeat carries the user's ID token; its first round comes 20 s after sign-in.
        assertTrue(waitFor(30_000) { backend.lastSeen("beat-uid") != null })
        assertNotNull(backend.lastSeen("beat-uid"))
    }
}

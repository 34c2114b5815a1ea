// Job 4: the standalone login screen (AuthActivity): its login prompt and chat page; the terms its view model reads from cash/money.terms.
package com.misavo.tips.presentation.auth

import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import com.misavo.tips.presentation.terms.TermsError
import com.misavo.tips.presentation.terms.TermsSuccess
import com.misavo.tips.presentation.terms.TermsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {
    private val money = FirebaseFirestore.getInstance().collection("cash").document("money")

    /** Sets or removes cash/money.terms, keeping the document's other fields. */
    private fun putTerms(terms: String?) = runBlocking(Dispatchers.IO) {
        val data = money.get().await().data.orEmpty().toMutableMap()
        if (terms == null) data.remove("terms") else data["terms"] = terms
        money.set(data).await()
    }

    @Before
    fun paused() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @Test
    fun loginPromptAndChatPageOpen() {
        Robolectric.buildActivity(AuthActivity::class.java).setup()
        UiDriver.expect("Unlock Premium", 5_000)
        UiDriver.expect("By continuing, you agree to our Terms of Service", 1_000)
        // Signed out, Unlock Premium asks for sign-in first
        UiDriver.click("Unlock Premium")
        UiDriver.expect("Access Required", 3_000)
        UiDriver.click("OK")
        // The second page is the support chat
        UiDriver.click("Chat With Us")
        UiDriver.expect("Support", 5_000)
    }

    @Test
    fun missingTermsAreAnErrorUntilARetryFindsThem() {
        putTerms(null)
        val vm = TermsViewModel(FirebaseFirestore.getInstance())
        assertTrue(UiDriver.turnUntil(3_000) { vm.state.value is TermsError })
        assertEquals("Terms content not found", (vm.state.value as TermsError).message)

        putTerms("v2")
        vm.loadTerms(false)
        assertTrue(UiDriver.turnUntil(3_000) { (vm.state.value as? TermsSuccess)?.content == "v2" })
        // Once cached, a plain load keeps the copy it has; a forced one reads the backend again.
        putTerms("v3")
        vm.loadTerms(false)
        UiDriver.turnUntil(500) { false }
        assertEquals("v2", (vm.state.value as TermsSuccess).content)
        vm.loadTerms(true)
        assertTrue(UiDriver.turnUntil(3_000) { (vm.state.value as? TermsSuccess)?.content == "v3" })
    }
}

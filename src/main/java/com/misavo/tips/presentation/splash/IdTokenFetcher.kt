/*
 * Awaits a force-refreshed ID token for the current user, or null without one.
 */
package com.misavo.tips.presentation.splash

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.tasks.await

suspend fun fetchIdToken(): GetTokenResult? =
    FirebaseAuth.getInstance().currentUser?.getIdToken(true)?.await()

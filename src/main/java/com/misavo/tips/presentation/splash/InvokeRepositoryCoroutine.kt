package com.misavo.tips.presentation.splash

import app.repository.FirebaseAuthRepository

/** Signs in to Firebase with the given token through the auth repository. */
internal class InvokeRepositoryCoroutine(
    private val viewModel: SplashViewModel,
    private val firebaseToken: String
) {

    suspend fun run() {
        (viewModel.authRepository as FirebaseAuthRepository).signInWithIdToken(firebaseToken)
    }
}

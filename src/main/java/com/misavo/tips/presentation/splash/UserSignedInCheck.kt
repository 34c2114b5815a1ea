/*
 * Reports whether Firebase Auth currently has a signed-in user, casting the view model's
 * authRepository to FirebaseAuthRepository to reach its auth.
 */
package com.misavo.tips.presentation.splash

import kotlinx.coroutines.CoroutineScope
import app.repository.FirebaseAuthRepository

class UserSignedInCheck(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        (viewModel.authRepository as FirebaseAuthRepository).auth.currentUser != null
}

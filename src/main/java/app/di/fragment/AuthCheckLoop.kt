/*
 * Runs the direct auth check again on each auth state emission. When a newer state arrives,
 * collectLatest cancels any check still in progress.
 */
package app.di.fragment

import app.repository.FirebaseAuthRepository
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun authCheckLoop(viewModel: FreeTipsViewModel) {
    (viewModel.authRepository as FirebaseAuthRepository).publicAuthState.collectLatest { _ ->
        directAuthCheck(viewModel)
    }
}

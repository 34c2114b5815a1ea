/*
 * Runs the login check as a suspending job: it raises loadingState while the check runs, then
 * calls exactly one of the two callbacks.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sets [loadingState] while the auth check runs, then invokes either
 * [onSuccess] or [onFailure].
 */
internal class LoginCheckJob(
  private val viewModel: AuthViewModel,
  private val onSuccess: () -> Unit,
  private val onFailure: () -> Unit,
  private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is not used; the work runs in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    loadingState.value = true
    val succeeded = viewModel.checkLogin()
    // The flag is cleared before the callback runs, so the callback sees loading as false.
    loadingState.value = false
    if (succeeded) onSuccess() else onFailure()
  }
}

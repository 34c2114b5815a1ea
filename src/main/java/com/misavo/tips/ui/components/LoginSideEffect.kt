/*
 * Passes the credentials to checkSubscription and copies each Boolean it reports into
 * successState, where composables can observe it.
 */
package com.misavo.tips.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel

suspend fun LoginSideEffect(
    context: Context,
    successState: MutableState<Boolean>,
    viewModel: AuthViewModel,
    username: String,
    password: String
) {
    // Each reported value overwrites the previous one.
    val successCallback: (Boolean) -> Unit = { successState.value = it }
    checkSubscription(username, password, viewModel, context, successCallback)
}

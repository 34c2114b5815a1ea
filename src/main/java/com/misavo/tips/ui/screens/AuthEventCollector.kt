/*
 * Shows the view model's authentication events to the user. run suspends while it collects
 * authEvents, shows the message of each LoggedIn or Error event as a long toast, and ignores all
 * other event types.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.widget.Toast
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel

class AuthEventCollector(
    private val viewModel: AuthViewModel,
    private val context: Context
) {
    suspend fun run() {
        viewModel.authEvents.collect { event ->
            when (event) {
                is MatchesUiEvent.LoggedIn -> Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                is MatchesUiEvent.Error -> Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
    }
}

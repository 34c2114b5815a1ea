/*
 * Renders a single button whose white label reads "Sign Up" when isSignUp is true and "Sign In"
 * otherwise.
 */
package com.misavo.tips.ui.components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel

@Composable
private fun AuthScreenContent(
    isSignUp: Boolean,
    viewModel: AuthViewModel,
    navController: NavHostController,
    isLoading: MutableState<Boolean>
) {
    Button(
        onClick = {
        }
    ) {

        // The label is recomputed from isSignUp on each recomposition, so a new value from the
        // caller changes the text.
        Text(
            text = if (isSignUp) "Sign Up" else "Sign In",
            color = Color.White
        )
    }
}

/*
 * Shows a full-screen, themed Compose navigation graph that starts at the login route and also
 * holds a terms route; both screens get the same controller, so navigation from either acts on
 * this one back stack.
 */
package com.misavo.tips.presentation.auth

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.theme.AppTheme as AppThemeWithDefaults
import com.misavo.tips.presentation.terms.TermsScreen
import com.misavo.tips.ui.screens.LoginScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The generated Hilt base class injects dependencies in its onCreate, so this call must
        // come before setContent.
        super.onCreate(savedInstanceState)

        setContent {
            AppThemeWithDefaults {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background // Ensures background color is applied
                ) {
                    // rememberNavController keeps one controller across recompositions, so the
                    // back stack is not reset when the surface redraws.
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = "login"
                    ) {
                        // These route strings must match the start destination and any navigate
                        // calls exactly; an unknown route makes navigation fail.
                        composable("login") {
                            LoginScreen(
                                navController = navController
                            )
                        }
                        composable("terms") {
                            TermsScreen(
                                navController = navController // Pass navController to TermsScreen
                            )
                        }
                    }
                }
            }
        }
    }
}

package com.misavo.tips.presentation.terms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.misavo.tips.R

import theme.AccentColor
import theme.BackgroundColor

/**
 * A composable screen that displays the app's Terms of Service or Terms and Conditions.
 *
 * This screen handles loading state from a ViewModel, displays the content in a WebView,
 * and provides a retry mechanism in case of an error during content fetching.
 *
 * @param navController Used for navigating between screens. Currently unused.
 * @param modifier Accepted from callers; not applied to the layout.
 * @param viewModel The ViewModel instance that provides the state and logic for this screen.
 *                  It's injected by default using `hiltViewModel()`.
 */
@Composable
fun TermsScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: TermsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Every reload passes through Loading, which swaps the WebView out and a new one is built on
    // the next success.
    val state by viewModel.state.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize().background(BackgroundColor)
    ) {
        // With no else branch, adding a TermsState subclass stops this from compiling until it is
        // handled here.
        when (state) {
            is TermsLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = Color.White
                    )
                }
            }
            is TermsSuccess -> {
                // state is a delegated property, so smart casts do not apply and the explicit cast
                // is required.
                val content = (state as TermsSuccess).content
                // The factory runs once per AndroidView; update runs after creation and may run
                // again on recomposition, reloading the HTML each time. A null base URL leaves
                // relative links and resources nothing to resolve against.
                AndroidView(
                    factory = WebViewFactory,
                    modifier = Modifier.fillMaxSize(),
                    update = { webView ->
                        webView.loadDataWithBaseURL(
                            null,
                            content,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                )
            }
            is TermsError -> {
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.error_loading_terms),
                        color = Color.White,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // For fetch failures this includes the exception's own message text after a
                    // fixed prefix.
                    Text(
                        text = (state as TermsError).message,
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.White.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // A new RetryAction is built on each recomposition; it always forces a
                    // Firestore fetch.
                    Button(
                        onClick = RetryAction(viewModel),
                        modifier = Modifier.padding(top = 16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
                    ) {
                        Text(text = stringResource(R.string.retry))
                    }
                }
            }
        }
    }
}

/*
 * Lays out the terms card as a column with a title, a body box that takes the remaining height,
 * and an Accept button that calls onAgree in every state. The body is chosen first by isConnecting
 * and then by termsState. While not connecting, it shows a retry prompt that starts loading only
 * when the active network reports internet capability. While connecting, it shows a spinner, a
 * WebView of the terms URL, or a retry prompt on error. isConnecting is shared with the caller and
 * written here both ways: the offline retry sets it true, and a main-frame WebView error sets it
 * false.
 */
package com.misavo.tips.ui.screens

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.misavo.tips.presentation.terms.TermsError
import com.misavo.tips.presentation.terms.TermsLoading
import com.misavo.tips.presentation.terms.TermsState
import com.misavo.tips.presentation.terms.TermsSuccess
import com.misavo.tips.presentation.terms.TermsViewModel

// Content of the terms card: title, terms body (offline prompt, loading, web view or error) and the agree button.
@Composable
fun ColumnScope.TermsCardContent(
    onAgree: () -> Unit,
    isConnecting: MutableState<Boolean>,
    connectivityManager: ConnectivityManager,
    termsViewModel: TermsViewModel,
    termsState: State<TermsState>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Terms of Service & Privacy Policy",
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            color = Color(0xFF1A237E),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(8.dp))
        // weight(1f) gives this box the height left after the title, spacers and button, so the
        // WebView can fill it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Checked before termsState, so while offline the prompt shows whatever the view
            // model's state is.
            if (!isConnecting.value) {
                RetryPrompt({
                    // activeNetwork is null when there is no default network, and
                    // getNetworkCapabilities then returns null. The == true comparison turns that
                    // into false, so the tap does nothing.
                    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                        // Set before loadTerms, so the next recomposition leaves the offline
                        // prompt and follows termsState.
                        isConnecting.value = true
                        termsViewModel.loadTerms()
                    }
                })
            } else {
                when (termsState.value) {
                    is TermsLoading -> {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(48.dp),
                                color = Color(0xFF1A237E)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = "Loading Terms of Service...",
                                color = Color.Gray,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    is TermsSuccess -> {
                        // Remembered inside the success branch, so it starts as true each time
                        // this branch enters composition, for example after a retry that passes
                        // through loading again.
                        val isPageLoading = remember { mutableStateOf(true) }
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The factory creates the WebView once. update runs after it and again
                            // when termsState changes, loading the success URL into the same view.
                            AndroidView(
                                factory = { context ->
                                    WebView(context).apply {
                                        webViewClient = object : WebViewClient() {
                                            override fun onPageFinished(view: WebView?, url: String?) {
                                                // Hides the progress bar once the page has finished.
                                                isPageLoading.value = false
                                            }

                                            override fun onReceivedError(
                                                view: WebView?,
                                                request: WebResourceRequest?,
                                                error: WebResourceError?
                                            ) {
                                                // Only a failure of the page itself counts, so
                                                // failed images, scripts or other subresources leave
                                                // the page shown. Clearing isConnecting switches the
                                                // body back to the offline retry prompt, which
                                                // removes the WebView.
                                                if (request?.isForMainFrame == true) {
                                                    isPageLoading.value = false
                                                    isConnecting.value = false
                                                }
                                            }
                                        }
                                    }
                                },
                                modifier = Modifier.fillMaxSize(),
                                update = { webView ->
                                    val state = termsState.value
                                    if (state is TermsSuccess) {
                                        // The state is read again inside this lambda, so the smart
                                        // cast from the enclosing branch does not apply. A
                                        // non-success state loads nothing.
                                        webView.loadUrl(state.url)
                                    }
                                }
                            )
                            // Drawn over the top edge of the WebView while the page loads.
                            if (isPageLoading.value) {
                                LinearProgressIndicator(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.TopCenter),
                                    color = Color(0xFF1A237E)
                                )
                            }
                        }
                    }
                    is TermsError -> {
                        // Unlike the offline prompt, this retries without a connectivity check and
                        // leaves isConnecting true, so the body follows termsState back to
                        // loading.
                        RetryPrompt({ termsViewModel.loadTerms() })
                    }
                    else -> {
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Shown and enabled in every body state, including loading, error and offline.
        Button(
            onClick = onAgree,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 24.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1A237E))
        ) {
            Text(text = "Accept")
        }
    }
}

/*
 * Runs the splash screen: it draws Compose content from SplashViewModel's two state flows, drives
 * Google sign-in through Credential Manager, and turns the view model's one-off events into
 * navigation and dialogs. The screen and the sign-in code send events to viewModel.onEvent, the
 * view model changes state or emits on sharedEvents, and the activity reacts. Sign-in starts
 * either from a LaunchedEffect when uiState becomes ReadyForSignIn or from a LaunchGoogleSignIn
 * event, and both run signInWithGoogle.
 */
package com.misavo.tips.presentation.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.misavo.tips.BuildConfig
import com.misavo.tips.R
import dagger.hilt.android.AndroidEntryPoint
import app.match.sync.MatchDataManager
import app.ui.event.GoogleSignInFailed
import app.ui.event.GoogleSignInSuccess
import app.ui.event.NoCredentialsAvailable
import app.ui.event.SignInWarmingUp
import app.ui.event.NavigateToMain
import app.ui.event.ShowUpdateDialog
import app.ui.event.ShowError as ShowErrorMessage
import app.theme.AppTheme as MisaVoTheme
import app.match.sync.SplashLoadingState
import app.ui.event.InitiateGoogleSignIn
import app.ui.event.LaunchGoogleSignIn
import app.ui.event.RetryDialogRetry
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.misavo.tips.common.ui.ConnectionIssueContent
import com.misavo.tips.presentation.splash.composables.SplashContent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import com.misavo.tips.MainActivity
import com.misavo.tips.presentation.auth.AuthActivity as LoginMainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var matchDataManager: MatchDataManager

    val viewModel: SplashViewModel by viewModels()
    private lateinit var credentialManager: CredentialManager

    private var navigated = false

    override fun onCreate(savedInstanceState:  Bundle?) {
        super.onCreate(savedInstanceState)
        // Reassigned on every onCreate because the view model outlives the activity; after a
        // rotation it has to point at the new instance, not the destroyed one.
        viewModel.activity = this
        // signInWithGoogle reads this lateinit field, so it has to be set before the Compose
        // effect or the LaunchGoogleSignIn event can call it.
        credentialManager = CredentialManager.create(this)

        lifecycleScope.launch {
            SplashManager(false).fetchIdTokenMapCoroutineProgression(this)
        }
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            MisaVoTheme {
                val state by viewModel.state.collectAsState()
                // The loader's flow also carries the picker and install signals; the screen reads its progress
                val loadingState = remember { viewModel.uiState.filterIsInstance<SplashLoadingState>().stateIn(lifecycleScope, SharingStarted.Eagerly, SplashLoadingState(false, null, 127)) }
                SplashContent(state, loadingState, viewModel::onEvent, onLoginClick = { viewModel.onEvent(InitiateGoogleSignIn.INSTANCE) })

                // A start that failed (no day's collection, no matches) waits here until Try Again.
                // Offline, the same card carries the offline message (SplashStateReducer2.SHOW_OFFLINE_DIALOG).
                if (state.extras.showRetryDialog || state.extras.showOfflineError) {
                    // onDismissRequest does nothing, and back presses and outside taps are
                    // disabled, so only a state change that clears both flags removes the card.
                    Dialog(onDismissRequest = {}, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
                        // Offline, the message is taken from fetchDialogState and wrapped in a new
                        // DialogState; otherwise retryDialogState is shown as it is, and either
                        // way the button sends RetryDialogRetry.
                        Card(Modifier.fillMaxWidth(0.88f), RoundedCornerShape(20.dp), CardDefaults.cardColors(Color(0xFF1E2A30)), CardDefaults.cardElevation(8.dp),
                            content = ConnectionIssueContent(if (state.extras.showOfflineError) app.match.sync.DialogState(state.extras.fetchDialogState.message) else state.retryDialogState) { viewModel.onEvent(RetryDialogRetry.INSTANCE) })
                    }
                }

                // If the UI state just became ReadyForSignIn, launch the Android System Picker!
                LaunchedEffect(uiState) {
                    // LaunchedEffect restarts whenever uiState changes and cancels its previous
                    // run, so a move away from ReadyForSignIn also cancels a sign-in started here,
                    // including any back-off delay in progress.
                    if (uiState is SplashUiState.ReadyForSignIn) {
                        Log.d(
                            "SplashActivity",
                            "State is ReadyForSignIn. Launching Native Google Picker."
                        )
                        signInWithGoogle(1)
                    }
                }

                // This dialog shows for as long as uiState is UpdateAvailable; since neither
                // dismissal nor Later changes anything, Install Now is the only action that does
                // something.
                if (uiState is SplashUiState.UpdateAvailable) {
                    AlertDialog(
                        onDismissRequest = { /* Force them to make a choice */
                        },
                        title = { Text("Installation Ready") },
                        text = { Text("The update has been downloaded and is ready to install.") },
                        confirmButton = {
                            Button(onClick = {
                                viewModel.completeInstallUpdate()
                            }) { Text("Install Now") }
                        },
                        dismissButton = {
                            TextButton(onClick = { /* Do nothing */ }) {
                                Text("Later")
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * attempt starts at 1 and rises by one per recursive call; each retry runs in the same
     * coroutine, so there are at most seven nested calls.
     */
    private suspend fun signInWithGoogle(attempt: Int) {
        // NoCredentialException and GetCredentialCancellationException are subclasses of
        // GetCredentialException, so their clauses must come before the general one or they would
        // never be reached.
        try {
            val serverClientId = getString(R.string.default_web_client_id)
            // Not filtering by authorized accounts offers every Google account on the device, and
            // with auto-select off the user always picks one; the server client ID becomes the
            // returned ID token's audience.
            val googleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(serverClientId)
                .setAutoSelectEnabled(false)
                .build()
            val request = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()
            val context = this@SplashActivity
            val q_res = credentialManager.getCredential(context, request)
            handleCredentialResponse(q_res)
        } catch (e: GetCredentialCancellationException) {
            // The user closing the picker counts as a failure and is not retried.
            viewModel.onEvent(GoogleSignInFailed.INSTANCE)
        } catch (e: NoCredentialException) {
            // No credential yet: back off and retry, giving up after the 7th attempt
            if (attempt >= 7) {
                viewModel.onEvent(NoCredentialsAvailable.INSTANCE)
                return
            }
            // Back-off grows with attempt: 1 waits 1500 ms, 2 waits 2000 ms, 3 to 5 wait 3000 to
            // 5000 ms, 6 waits 6000 ms, so 21.5 seconds pass before attempt 7, whose failure sends
            // NoCredentialsAvailable.
            val delayMs = when (attempt) {
                1 -> 1500L
                2 -> 2000L
                3 -> 3000L
                4 -> 4000L
                5 -> 5000L
                else -> 6000L
            }
            viewModel.onEvent(SignInWarmingUp(attempt, delayMs))
            delay(delayMs)
            signInWithGoogle(attempt + 1)
        } catch (e: GetCredentialException) {
            Log.e("SplashActivity", "Credential Manager error: ${e.message}", e)
            viewModel.onEvent(GoogleSignInFailed.INSTANCE)
        }
    }

    override fun setupListeners() {
        // Collection runs in lifecycleScope until the activity is destroyed, handling events in
        // emission order and ignoring unmatched ones; LaunchGoogleSignIn gets its own coroutine so
        // this collector keeps receiving events while the picker is open.
        lifecycleScope.launch {
            viewModel.sharedEvents.collect { event ->
                when (event) {
                    is NavigateToMain -> {
                        // splashFlow receives the view model's state as it stands when this event
                        // is handled.
                        navigated = true // Set the navigation flag

                        // Opens MainActivity with the prefetch values and any link or notification target.
                        splashFlow(viewModel.state.value)
                    }

                    // The sign-in screen's button (InitiateGoogleSignIn) opens the account picker
                    is LaunchGoogleSignIn -> lifecycleScope.launch { signInWithGoogle(1) }

                    is NavigateToLogin -> {
                        val intent = Intent(this@SplashActivity, LoginMainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }

                    is ShowErrorMessage -> {
                        // Every error routed here ends this activity once its dialog is dismissed.
                        showMessageDialog(event.message)
                    }

                    is ShowUpdateDialog -> {
                        // Not cancelable and with only an Update button, this dialog closes only
                        // when the user taps Update, which also calls startInAppUpdate.
                        MaterialAlertDialogBuilder(this@SplashActivity)
                            .setTitle("Update Required")
                            .setMessage(event.updateInfo.description)
                            .setPositiveButton("Update") { _, _ ->
                                viewModel.startInAppUpdate()
                            }
                            .setCancelable(false)
                            .show()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun initializeView() {
        // Not required as compose is being used to inflate user interface
    }

    override fun observeState() {
        // Not required as compose is being used to inflate user interface
    }

    private fun handleCredentialResponse(result: GetCredentialResponse) {
        // Only a CustomCredential of the Google ID token type leads to GoogleSignInSuccess; any
        // other credential, or a token that fails to parse, sends GoogleSignInFailed.
        when (val credential = result.credential) {
            is CustomCredential -> {
                if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    try {
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        val idToken = googleIdTokenCredential.idToken
                        val profilePhoto = googleIdTokenCredential.profilePictureUri
                        Log.d(
                            "Sign-In",
                            "Credential received. Handing off to ViewModel for processing... ${profilePhoto.toString()}"
                        )
                        // A missing profile picture is passed as null, not as the string "null"
                        // that the log line above prints.
                        viewModel.onEvent(
                            GoogleSignInSuccess(
                                idToken,
                                profilePhoto?.toString()
                            )
                        )
                    } catch (e: GoogleIdTokenParsingException) {
                        Log.e("SplashActivity", "Invalid Google ID token response", e)
                        viewModel.onEvent(GoogleSignInFailed.INSTANCE)
                    }
                } else {
                    // Catch any other unexpected credential types
                    Log.w("SplashActivity", "Unexpected credential type: ${credential.type}")
                    viewModel.onEvent(GoogleSignInFailed.INSTANCE)
                }
            }

            else -> {
                Log.w("SplashActivity", "Unexpected credential type: ${credential.type}")
                viewModel.onEvent(GoogleSignInFailed.INSTANCE)
            }
        }
    }

    private fun showMessageDialog(message: String) {
        // OK only dismisses; the dismiss listener is what calls finish, so any dismissal finishes
        // the activity.
        MaterialAlertDialogBuilder(this)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .setOnDismissListener { finish() }
            .show()
    }

}

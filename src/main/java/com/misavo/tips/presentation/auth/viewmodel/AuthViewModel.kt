package com.misavo.tips.presentation.auth.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.match.sync.AuthorizationManager
import app.match.sync.EmailPreferences
import app.repository.FirebaseAuthRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.utils.AnalyticsManager
import com.misavo.tips.domain.model.AuthState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.auth.AuthRepository

@HiltViewModel
class AuthViewModel @Inject constructor(
    internal val authRepository: AuthRepository,
    internal val authorizationManager: AuthorizationManager,
    private val analyticsManager: AnalyticsManager,
    private val preferenceManager: EmailPreferences,
    @ApplicationContext context: Context
) : ViewModel() {

    /**
     * The injected AuthRepository must be a FirebaseAuthRepository, or building this ViewModel
     * throws ClassCastException. An authenticated session is reported as NotLoggedIn once the
     * stored expiry has passed. The upstream stays active 5 s after the last collector leaves, and
     * collectors see NotLoggedIn until the first combined value.
     */
    val authState: StateFlow<AuthState> = (authRepository as FirebaseAuthRepository).authState
        .combine(authorizationManager.storedExpiryFlow) { publicState, storedExpiry ->
            if (publicState is AuthState.LoggedIn) {
                // A stored expiry of 0 is treated as no limit.
                val isFbAuthenticated = if (storedExpiry == 0L) true else System.currentTimeMillis() < storedExpiry
                if (isFbAuthenticated) publicState else AuthState.NotLoggedIn
            } else {
                publicState
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = AuthState.NotLoggedIn
        )

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading

    val isLoggedIn: StateFlow<Boolean> = authorizationManager.bypassStateFlow
    val isPremium: StateFlow<Boolean?> = authorizationManager.premiumOverrideFlow
    val isAuthorized: StateFlow<Boolean> = authorizationManager.verifiedFlow
    val authEvent: SharedFlow<Unit> = authorizationManager.authEventsFlow
    val refreshTrigger: SharedFlow<Unit> = authorizationManager.refreshRequestsFlow
    val isChecking: StateFlow<Boolean> = authorizationManager.checkingFlow

    // The sign-in prompt a locked action asks for, and the text it shows (null: the default text)
    val showAuthDialog = MutableStateFlow(false)
    val authDialogMessage = MutableStateFlow<String?>(null)
    // The stored subscription end that closes the session; screens collect it while shown.
    val sessionEvents: StateFlow<Long> = authorizationManager.storedExpiryFlow
    // Where a user without premium is sent to get it: the subscription route of the main graph.
    val premiumDetails: StateFlow<String> = MutableStateFlow("subscription")

    // LiveData views for the screens that observe them: the session state, whose premium status
    // follows the premium listener once it has read users/{uid}, and the local lock (bypass on
    // means premium is forced off, see UserLockEffect)
    val userState: LiveData<AuthState> = MutableLiveData()
    val isLocked: LiveData<Boolean> = MutableLiveData(false)

    init {
        viewModelScope.launch {
            authState.combine(isPremium) { state, premium ->
                if (state is AuthState.LoggedIn && premium != null) state.copy(isPremium = premium) else state
            }.collect { (userState as MutableLiveData).value = it }
        }
        viewModelScope.launch { authorizationManager.bypassStateFlow.collect { (isLocked as MutableLiveData).value = it } }
        // Runs once per ViewModel instance, and the returned flag is ignored here.
        viewModelScope.launch {
            checkAndUpgrade()
        }
    }

    /** True when a user is signed in (AuthorizationManager's debounced check). */
    suspend fun checkLogin(): Boolean = authorizationManager.checkAuthorized()

    fun getCurrentAuthState(): StateFlow<AuthState> {
        return authState
    }

    /**
     * Marks the session as verified when the signed-in user's Firestore document flags them as premium.
     * @return true if the user was upgraded, false otherwise or on error.
     */
    suspend fun checkAndUpgrade(): Boolean {
        // With no signed-in user, returns false without reading Firestore.
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return false
        return try {
            val userDoc = withContext(Dispatchers.IO) {
                FirebaseFirestore.getInstance().collection("users").document(userId).get().await()
            }
            if (userDoc.exists() && userDoc.getBoolean("isPremium") == true) {
                // Bypass is switched off and verified is set before the event fires, so collectors
                // of the event read the updated flag.
                authorizationManager.setBypassEnabled(false)
                authorizationManager.verified.value = true
                authorizationManager.authEvents.tryEmit(Unit)
                true
            } else {
                false
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation of viewModelScope is not logged and swallowed as a
            // Firestore error.
            throw e
        } catch (e: Exception) {
            Log.e("AuthViewModel", "checkAndUpgrade: Firestore error: ${e.message}")
            false
        }
    }
}

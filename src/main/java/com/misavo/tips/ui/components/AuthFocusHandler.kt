/*
 * Acts as a keyboard action callback for an auth form. When the action fires, it checks that the
 * form is enabled and not loading, and only then passes the auth instance and the form's states to
 * linkPhoneCredential. The states go over as mutable states, so that call can read and change the
 * same values the form observes.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth

class AuthFocusHandler(
    val enabled: Boolean,
    val loadingState: MutableState<Boolean>,
    val auth: FirebaseAuth,
    val emailState: MutableState<String>,
    val passwordState: MutableState<String>,
    val errorState: MutableState<String?>,
    val onSuccess: (Any?) -> Unit,
    val busyState: MutableState<Boolean>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // While loadingState is true, or when enabled is false, the key action does nothing.
        if (enabled && !loadingState.value) {
            linkPhoneCredential(
                authWithPhone = auth,
                phoneNumber = emailState,
                phoneNumberError = passwordState,
                phoneInputError = errorState,
                phoneInputVisible = loadingState,
                phoneInputComplete = onSuccess,
                isPhoneInputComplete = busyState
            )
        }
    }
}

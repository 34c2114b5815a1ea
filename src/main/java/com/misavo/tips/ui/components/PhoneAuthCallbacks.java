/*
 * Receives the three outcomes of a Firebase phone verification and turns each into writes on
 * shared Compose states. onCodeSent records the verification id and resend token and resets the
 * countdown. onVerificationFailed maps the exception message to a user-facing error.
 * onVerificationCompleted clears the progress flags and reports the formatted number through
 * onPhoneNumber. errorMessage, isSending and codeSent are shared across these paths, so the UI
 * reading them sees whichever callback ran last.
 */
package com.misavo.tips.ui.components;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import functions.Function1;

import kotlin.text.StringsKt;

/**
 * Firebase phone verification callbacks that write into the Compose states passed in; an instant
 * verification is first linked to the signed-in account, as a typed code is. The constructor
 * takes the states in a different order from the field list, so callers must follow the
 * constructor's order.
 */
public final class PhoneAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final Function1 onPhoneNumber;
    public final MutableState<String> phoneNumber;
    public final MutableState<PhoneAuthProvider.ForceResendingToken> resendToken;
    public final MutableState<Integer> resendCountdown;
    public final MutableState<Boolean> isVerifying;
    public final MutableState<Boolean> codeSent;
    public final MutableState<Boolean> isSending;
    public final MutableState<String> errorMessage;
    public final MutableState<String> verificationId;

    /**
     * Parameter-to-field mapping after the callback: isVerifying, codeSent, phoneNumber,
     * isSending, errorMessage, verificationId, resendToken, resendCountdown.
     */
    public PhoneAuthCallbacks(Function1 function1, MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2, MutableState<String> mutableState3, MutableState<Boolean> mutableState4, MutableState<String> mutableState5, MutableState<String> mutableState6, MutableState<PhoneAuthProvider.ForceResendingToken> mutableState7, MutableState<Integer> mutableState8) {
        this.onPhoneNumber = function1;
        this.isVerifying = mutableState;
        this.codeSent = mutableState2;
        this.phoneNumber = mutableState3;
        this.isSending = mutableState4;
        this.errorMessage = mutableState5;
        this.verificationId = mutableState6;
        this.resendToken = mutableState7;
        this.resendCountdown = mutableState8;
    }

    @Override // com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
    public final void onVerificationCompleted(PhoneAuthCredential credential) {
        credential.getSmsCode();
        // Both flags are cleared before the account check, so they end up false whether the later
        // link succeeds or fails.
        this.isVerifying.setValue(false);
        this.codeSent.setValue(false);
        // Prefixes the number with the country code before handing it on.
        String formatted = org.bouncycastle.jcajce.provider.digest.a.g("254", this.phoneNumber.getValue());
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // With nobody signed in there is nothing to link to, so the number is reported at once.
        if (user == null) {
            this.onPhoneNumber.invoke(formatted);
            return;
        }
        // Linking finishes asynchronously. The number captured above is reported only if the link
        // succeeds, and a failure leaves onPhoneNumber uncalled and sets only the error text.
        user.linkWithCredential(credential).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                this.onPhoneNumber.invoke(formatted);
            } else {
                this.errorMessage.setValue("Verification failed. Please check your number and try again");
            }
        });
    }

    @Override // com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
    public final void onVerificationFailed(FirebaseException e) {
        Log.e("PhoneVerification", "❌ Verification failed: " + e.getMessage(), e);
        Log.e("PhoneVerification", "Error type: " + e.getClass().getSimpleName());
        // Only isSending is reset here. isVerifying and codeSent keep whatever values they had.
        this.isSending.setValue(false);
        String message = e.getMessage();
        // Checks run in this order and the first match wins: "invalid" and "quota" are
        // case-sensitive, while "network" and "TOO_MANY_REQUESTS" ignore case. A null message
        // falls through to the generic text. For example, "Invalid format" does not match the
        // first check, and "Network down" gives the connection message.
        this.errorMessage.setValue((message == null || !StringsKt.contains(message, "invalid", false)) ? (message == null || !StringsKt.contains(message, "quota", false)) ? (message == null || !StringsKt.contains(message, "network", true)) ? (message == null || !StringsKt.contains(message, "TOO_MANY_REQUESTS", true)) ? "Verification failed. Please check your number and try again" : "Too many attempts. Please wait a few minutes and try again." : "Network error. Please check your connection and try again." : "Too many attempts. Please try again later" : "Invalid phone number format");
    }

    @Override // com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
    public final void onCodeSent(String verId, PhoneAuthProvider.ForceResendingToken token) {
        this.phoneNumber.getValue();
        this.verificationId.setValue(verId);
        this.resendToken.setValue(token);
        this.isSending.setValue(false);
        this.codeSent.setValue(true);
        // Set to 120 on every code sent, so each resend restarts the countdown from the same
        // value.
        this.resendCountdown.setValue(120);
        // Clearing the error removes any message left from an earlier failed attempt once a code
        // goes out.
        this.errorMessage.setValue(null);
    }
}

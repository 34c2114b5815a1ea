/*
 * Completion handler for a Firebase auth task run with a phone credential; it turns each outcome
 * into shared Compose state. It first clears isVerifying. Success, or a user-collision error,
 * reports success through onVerificationSuccess with the entered number prefixed by "254". An
 * already-linked error code or message starts user.reauthenticate with the same credential and
 * hands its result to ReauthCompletionListener. An invalid-credentials error or any other failure
 * sets an error message and empties verificationCode.
 */
package com.misavo.tips.ui.components;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneLinkCompletionListener implements OnCompleteListener {
    /**
     * Kept so a fallback reauthentication can reuse the same entered code.
     */
    public final PhoneAuthCredential credential;
    public final MutableState<String> errorMessage;
    public final Function1<String, Unit> onVerificationSuccess;
    public final MutableState<Boolean> isVerifying;
    public final MutableState<String> phoneNumber;
    public final MutableState<String> verificationCode;
    public final FirebaseUser user;

    public PhoneLinkCompletionListener(FirebaseUser user, Function1<String, Unit> onVerificationSuccess,
            PhoneAuthCredential credential, MutableState<Boolean> isVerifying, MutableState<String> phoneNumber,
            MutableState<String> errorMessage, MutableState<String> verificationCode) {
        this.user = user;
        this.onVerificationSuccess = onVerificationSuccess;
        this.credential = credential;
        this.isVerifying = isVerifying;
        this.phoneNumber = phoneNumber;
        this.errorMessage = errorMessage;
        this.verificationCode = verificationCode;
    }

    @Override
    public final void onComplete(Task task) {
        // Cleared before branching, so it is already false while any follow-up reauthentication
        // runs.
        this.isVerifying.setValue(Boolean.FALSE);
        if (task.isSuccessful()) {
            this.user.getUid();
            // Example: a phoneNumber value of 700000000 is reported as 254700000000.
            this.onVerificationSuccess.invoke("254" + this.phoneNumber.getValue());
            return;
        }
        Exception exception = task.getException();
        // A collision counts as success: the callback fires with the same prefixed number as a
        // plain success, and the current user object is left as it is.
        if (exception instanceof FirebaseAuthUserCollisionException) {
            Log.w("PhoneVerification", "\u26a0\ufe0f Phone collision \u2014 code verified, phone linked elsewhere. UID preserved: " + this.user.getUid());
            this.onVerificationSuccess.invoke("254" + this.phoneNumber.getValue());
            return;
        }
        // Breaking out of this block means the number is already linked; control then falls to the
        // reauthentication after it.
        alreadyLinked: {
            if (exception instanceof FirebaseAuthException) {
                FirebaseAuthException authException = (FirebaseAuthException) exception;
                // Only these two error codes match, and getErrorCode is compared null-safely.
                if (Intrinsics.areEqual(authException.getErrorCode(), "ERROR_PROVIDER_ALREADY_LINKED")
                        || Intrinsics.areEqual(authException.getErrorCode(), "ERROR_CREDENTIAL_ALREADY_IN_USE")) {
                    break alreadyLinked;
                }
            }
            String linkedMessage;
            String inUseMessage;
            // If either phrase appears in the exception message, this test fails and the block
            // ends. Control then also reaches the reauthentication below, so a message match acts
            // like an error-code match. Matching is case-sensitive.
            if ((exception == null || (linkedMessage = exception.getMessage()) == null
                    || !StringsKt.contains(linkedMessage, "already been linked", false))
                    && (exception == null || (inUseMessage = exception.getMessage()) == null
                    || !StringsKt.contains(inUseMessage, "credential-already-in-use", false))) {
                // A wrong SMS code gets its own message, and the entered code is emptied so a new
                // one can be typed.
                if (exception instanceof FirebaseAuthInvalidCredentialsException) {
                    Log.e("PhoneVerification", "\u274c Invalid SMS code: " + ((FirebaseAuthInvalidCredentialsException) exception).getMessage());
                    this.errorMessage.setValue("Invalid verification code. Please try again.");
                    this.verificationCode.setValue("");
                    return;
                }
                String linkedMessage2;
                String inUseMessage2;
                if ((exception == null || (linkedMessage2 = exception.getMessage()) == null
                        || !StringsKt.contains(linkedMessage2, "already been linked", false))
                        && (exception == null || (inUseMessage2 = exception.getMessage()) == null
                        || !StringsKt.contains(inUseMessage2, "credential-already-in-use", false))) {
                    // Any other failure, including an unsuccessful task with a null exception,
                    // ends here with a generic message and a cleared code.
                    Log.e("PhoneVerification", "\u274c Code verification failed: " + (exception != null ? exception.getMessage() : null));
                    this.errorMessage.setValue("Verification failed. Please try again.");
                    this.verificationCode.setValue("");
                    return;
                }
                this.user.reauthenticate(this.credential).addOnCompleteListener(new ReauthCompletionListener(
                        this.user, this.onVerificationSuccess, this.isVerifying, this.phoneNumber,
                        this.errorMessage, this.verificationCode, 1));
                return;
            }
        }
        // The phone is already linked: confirm the entered code by reauthenticating with it.
        this.user.reauthenticate(this.credential).addOnCompleteListener(new ReauthCompletionListener(
                this.user, this.onVerificationSuccess, this.isVerifying, this.phoneNumber,
                this.errorMessage, this.verificationCode, 0));
    }
}

/*
 * Completion handler for reauthenticating the current user with a phone credential;
 * PhoneLinkCompletionListener creates it with variant 0 or 1. It clears isVerifying. On success it
 * passes the entered number, prefixed with "254", to onVerificationSuccess. On failure it logs,
 * sets errorMessage to an invalid-code text for FirebaseAuthInvalidCredentialsException or to a
 * generic text otherwise, and empties verificationCode. Its MutableState objects are the ones the
 * creating listener holds, so writes here update the same state.
 */
package com.misavo.tips.ui.components;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReauthCompletionListener implements OnCompleteListener {
    /**
     * 0 selects the first case, and any other value falls to the default case.
     */
    public final int variant;
    public final MutableState<String> errorMessage;
    public final Function1<String, Unit> onVerificationSuccess;
    public final MutableState<Boolean> isVerifying;
    public final MutableState<String> phoneNumber;
    public final MutableState<String> verificationCode;
    public final FirebaseUser user;

    public ReauthCompletionListener(FirebaseUser user, Function1<String, Unit> onVerificationSuccess,
            MutableState<Boolean> isVerifying, MutableState<String> phoneNumber, MutableState<String> errorMessage,
            MutableState<String> verificationCode, int variant) {
        this.variant = variant;
        this.user = user;
        this.onVerificationSuccess = onVerificationSuccess;
        this.isVerifying = isVerifying;
        this.phoneNumber = phoneNumber;
        this.errorMessage = errorMessage;
        this.verificationCode = verificationCode;
    }

    @Override
    public final void onComplete(Task reAuthTask) {
        // Both variants react the same way; the variant tells which reauthentication started this listener.
        switch (this.variant) {
            case 0:
                // Set again here although the earlier listener already cleared it before
                // reauthenticating; the value ends false on every path.
                this.isVerifying.setValue(Boolean.FALSE);
                if (reAuthTask.isSuccessful()) {
                    this.user.getUid();
                    // Reports the number in the same 254-prefixed form as a direct success, so
                    // callers see one format.
                    this.onVerificationSuccess.invoke("254" + this.phoneNumber.getValue());
                } else {
                    // May be null for an unsuccessful task, in which case the generic branch logs
                    // null.
                    Throwable exception = reAuthTask.getException();
                    if (exception instanceof FirebaseAuthInvalidCredentialsException) {
                        Log.e("PhoneVerification", "\u274c Re-auth failed \u2014 wrong OTP: " + ((FirebaseAuthInvalidCredentialsException) exception).getMessage());
                        this.errorMessage.setValue("Invalid verification code. Please try again.");
                        // Emptying the code field makes the user enter a new code before retrying.
                        this.verificationCode.setValue("");
                    } else {
                        Log.e("PhoneVerification", "\u274c Re-auth failed: " + (exception != null ? exception.getMessage() : null));
                        this.errorMessage.setValue("Verification failed. Please try again.");
                        this.verificationCode.setValue("");
                    }
                }
                return;
            // Any variant other than 0, such as the 1 passed by PhoneLinkCompletionListener, runs
            // this copy of the same handling.
            default:
                this.isVerifying.setValue(Boolean.FALSE);
                if (reAuthTask.isSuccessful()) {
                    this.user.getUid();
                    this.onVerificationSuccess.invoke("254" + this.phoneNumber.getValue());
                } else {
                    Throwable exception = reAuthTask.getException();
                    if (exception instanceof FirebaseAuthInvalidCredentialsException) {
                        Log.e("PhoneVerification", "\u274c Re-auth failed \u2014 wrong OTP: " + ((FirebaseAuthInvalidCredentialsException) exception).getMessage());
                        this.errorMessage.setValue("Invalid verification code. Please try again.");
                        this.verificationCode.setValue("");
                    } else {
                        Log.e("PhoneVerification", "\u274c Re-auth failed: " + (exception != null ? exception.getMessage() : null));
                        this.errorMessage.setValue("Verification failed. Please try again.");
                        this.verificationCode.setValue("");
                    }
                }
                return;
        }
    }
}

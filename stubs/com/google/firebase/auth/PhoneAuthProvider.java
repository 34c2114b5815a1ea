// Stand-in for firebase-auth's PhoneAuthProvider (not served): "sends" a one-time code that the
// FirebaseAuth stand-in keeps for the number, and turns a verification id and code into a credential.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
  private PhoneAuthProvider() {
  }

  public abstract static class OnVerificationStateChangedCallbacks {
    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(FirebaseException exception);

    public void onCodeSent(String verificationId, ForceResendingToken token) {
    }
  }

  public static class ForceResendingToken {
    ForceResendingToken() {
    }
  }

  public static void verifyPhoneNumber(PhoneAuthOptions options) {
    options.auth.sendVerificationCode(options.phoneNumber, options.callbacks);
  }

  public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
    return new PhoneAuthCredential(verificationId, smsCode);
  }
}

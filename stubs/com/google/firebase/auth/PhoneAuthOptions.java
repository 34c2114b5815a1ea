// Stand-in for firebase-auth's PhoneAuthOptions (not served).
package com.google.firebase.auth;

import android.app.Activity;
import java.util.concurrent.TimeUnit;

public final class PhoneAuthOptions {
  final FirebaseAuth auth;
  final String phoneNumber;
  final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

  private PhoneAuthOptions(Builder builder) {
    this.auth = builder.auth;
    this.phoneNumber = builder.phoneNumber;
    this.callbacks = builder.callbacks;
  }

  public static Builder newBuilder(FirebaseAuth auth) {
    return new Builder(auth);
  }

  public static final class Builder {
    private final FirebaseAuth auth;
    private String phoneNumber;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    Builder(FirebaseAuth auth) {
      this.auth = auth;
    }

    public Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    // The stand-in never retrieves the SMS by itself, so there is no wait to time out.
    public Builder setTimeout(Long timeout, TimeUnit unit) {
      return this;
    }

    public Builder setActivity(Activity activity) {
      return this;
    }

    public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
      this.callbacks = callbacks;
      return this;
    }

    // Each request sends a fresh code, so a resend needs nothing from the old token.
    public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
      return this;
    }

    public PhoneAuthOptions build() {
      if (auth == null || phoneNumber == null || callbacks == null) {
        throw new NullPointerException("FirebaseAuth, phone number and callbacks are required");
      }
      return new PhoneAuthOptions(this);
    }
  }
}

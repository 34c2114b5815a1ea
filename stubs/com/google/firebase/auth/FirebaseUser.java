// Stand-in for firebase-auth's FirebaseUser (not served): one account of the FirebaseAuth stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseUser {
  private static final long TOKEN_LIFETIME_SECONDS = 3600;

  private final FirebaseAuth auth;
  private final String uid;
  private final String email;
  private final String displayName;
  private volatile String phoneNumber;
  private String idToken;
  private long idTokenExpiry;

  FirebaseUser(FirebaseAuth auth, String uid, String email, String displayName) {
    this.auth = auth;
    this.uid = uid;
    this.email = email;
    this.displayName = displayName;
  }

  public String getUid() {
    return uid;
  }

  public String getEmail() {
    return email;
  }

  public String getDisplayName() {
    return displayName;
  }

  // Accounts registered with the stand-in carry no profile photo.
  public android.net.Uri getPhotoUrl() {
    return null;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  /**
   * An unsigned JWT carrying the uid, email and phone claims that Firebase ID tokens carry, so a
   * local backend stand-in can tell who calls. It is kept until it expires unless forceRefresh.
   */
  public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
    long now = System.currentTimeMillis() / 1000;
    if (forceRefresh || idToken == null || now >= idTokenExpiry) {
      try {
        JSONObject claims = new JSONObject()
            .put("user_id", uid)
            .put("sub", uid)
            .put("email", email)
            .put("phone_number", phoneNumber)
            .put("iat", now)
            .put("exp", now + TOKEN_LIFETIME_SECONDS);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        idToken = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
            + "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        idTokenExpiry = now + TOKEN_LIFETIME_SECONDS;
      } catch (JSONException e) {
        return Tasks.forException(e);
      }
    }
    return Tasks.forResult(new GetTokenResult(idToken));
  }

  public Task<AuthResult> linkWithCredential(AuthCredential credential) {
    // Only phone credentials can be linked here, unlike firebase-auth, which also links Google,
    // email and other provider credentials to a user.
    if (!(credential instanceof PhoneAuthCredential)) {
      return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
          "The supplied auth credential is malformed or has expired."));
    }
    try {
      String phone = auth.verifiedPhone((PhoneAuthCredential) credential);
      synchronized (auth) {
        if (phoneNumber != null) {
          return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
              "User has already been linked to the given provider."));
        }
        if (auth.phoneOwner(phone, this) != null) {
          return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
              "This credential is already associated with a different user account."));
        }
        phoneNumber = phone;
      }
      // The task comes back already complete, whereas firebase-auth's link completes only after a
      // round trip to its server.
      return Tasks.forResult(new AuthResult(this));
    } catch (FirebaseAuthException e) {
      return Tasks.forException(e);
    }
  }

  /** Succeeds only for a valid code sent to this user's own phone number. */
  public Task<Void> reauthenticate(AuthCredential credential) {
    if (!(credential instanceof PhoneAuthCredential)) {
      return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
          "The supplied auth credential is malformed or has expired."));
    }
    try {
      String phone = auth.verifiedPhone((PhoneAuthCredential) credential);
      if (!phone.equals(phoneNumber)) {
        return Tasks.forException(new FirebaseAuthException("ERROR_USER_MISMATCH",
            "The supplied credentials do not correspond to the previously signed in user."));
      }
      return Tasks.forResult(null);
    } catch (FirebaseAuthException e) {
      return Tasks.forException(e);
    }
  }
}

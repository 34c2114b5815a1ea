// Stand-in for firebase-auth's FirebaseAuth (not served). It signs no one in by itself: a Google
// credential is accepted only for an ID token that a test or run registered with addAccount, and a
// phone credential only with the code this stand-in "sent" (read back with getSentSmsCode).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
  public interface AuthStateListener {
    void onAuthStateChanged(FirebaseAuth auth);
  }

  private static final FirebaseAuth INSTANCE = new FirebaseAuth();

  private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
  private final Map<String, FirebaseUser> accountsByIdToken = new HashMap<>();
  // Phone verifications in flight: verification id -> {phone number, code}.
  private final Map<String, String[]> verifications = new HashMap<>();
  private final Map<String, String> sentSmsCodes = new HashMap<>();
  private final SecureRandom random = new SecureRandom();
  private volatile FirebaseUser currentUser;

  FirebaseAuth() {
  }

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public void addAuthStateListener(AuthStateListener listener) {
    listeners.add(listener);
    // Like Firebase, a new listener hears the current state once, on the main thread.
    TaskExecutors.MAIN_THREAD.execute(() -> listener.onAuthStateChanged(this));
  }

  public void removeAuthStateListener(AuthStateListener listener) {
    listeners.remove(listener);
  }

  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    if (!(credential instanceof GoogleAuthProvider.GoogleCredential)) {
      return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
          "The supplied auth credential is malformed or has expired."));
    }
    FirebaseUser user;
    synchronized (this) {
      user = accountsByIdToken.get(((GoogleAuthProvider.GoogleCredential) credential).idToken);
    }
    if (user == null) {
      return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
          "The supplied auth credential is malformed or has expired."));
    }
    setCurrentUser(user);
    return Tasks.forResult(new AuthResult(user));
  }

  // Only the SMS text would be localised, and the stand-in sends none.
  public void setLanguageCode(String languageCode) {
  }

  public void signOut() {
    setCurrentUser(null);
  }

  /**
   * Stand-in helper, not Firebase API: registers the Google account that signInWithCredential
   * accepts for idToken. Nothing else creates accounts, so only a test or run can sign anyone in.
   */
  public synchronized void addAccount(String idToken, String uid, String email, String displayName) {
    accountsByIdToken.put(idToken, new FirebaseUser(this, uid, email, displayName));
  }

  /**
   * Stand-in helper, not Firebase API: the last code "sent" by SMS to phoneNumber, or null. A test
   * or run reads it as a phone owner would read the message.
   */
  public synchronized String getSentSmsCode(String phoneNumber) {
    return sentSmsCodes.get(phoneNumber);
  }

  void sendVerificationCode(String phoneNumber, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
    if (!phoneNumber.matches("\\+[1-9][0-9]{7,14}")) {
      TaskExecutors.MAIN_THREAD.execute(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
          "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")));
      return;
    }
    String verificationId = UUID.randomUUID().toString();
    String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    synchronized (this) {
      verifications.put(verificationId, new String[] {phoneNumber, code});
      sentSmsCodes.put(phoneNumber, code);
    }
    PhoneAuthProvider.ForceResendingToken token = new PhoneAuthProvider.ForceResendingToken();
    TaskExecutors.MAIN_THREAD.execute(() -> callbacks.onCodeSent(verificationId, token));
  }

  /** The phone number a credential proves, or an exception when its id or code is wrong. */
  synchronized String verifiedPhone(PhoneAuthCredential credential) throws FirebaseAuthException {
    String[] verification = verifications.get(credential.verificationId);
    if (verification == null) {
      throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
          "The verification ID used to create the phone auth credential is invalid.");
    }
    if (!verification[1].equals(credential.getSmsCode())) {
      throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
          "The sms verification code used to create the phone auth credential is invalid.");
    }
    return verification[0];
  }

  /** The account other than user that already holds phoneNumber, if any. */
  synchronized FirebaseUser phoneOwner(String phoneNumber, FirebaseUser user) {
    for (FirebaseUser account : accountsByIdToken.values()) {
      if (account != user && phoneNumber.equals(account.getPhoneNumber())) {
        return account;
      }
    }
    return null;
  }

  private void setCurrentUser(FirebaseUser user) {
    currentUser = user;
    for (AuthStateListener listener : listeners) {
      TaskExecutors.MAIN_THREAD.execute(() -> listener.onAuthStateChanged(this));
    }
  }
}

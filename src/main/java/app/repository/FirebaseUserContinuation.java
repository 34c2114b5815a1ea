/*
 * State of a suspended FirebaseAuthRepository.getCurrentFirebaseUser call, with public slots for a
 * repository and a FirebaseUser that this class leaves unset. invokeSuspend stores the resumed
 * value, sets the sign bit of label and re-enters the method.
 */
package app.repository;

import com.google.firebase.auth.FirebaseUser;

/** Continuation for "FirebaseAuthRepository.getCurrentFirebaseUser". */
public final class FirebaseUserContinuation extends gb.c_2 {
  public FirebaseAuthRepository savedRepository;
  public FirebaseUser savedUser;
  public Object result;
  public int label;
  public final FirebaseAuthRepository repository;

    public FirebaseUserContinuation(FirebaseAuthRepository firebaseAuthRepository, eb.e_2 continuation) {
    super(continuation);
    this.repository = firebaseAuthRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return repository.getCurrentFirebaseUser(null, this);
  }
}

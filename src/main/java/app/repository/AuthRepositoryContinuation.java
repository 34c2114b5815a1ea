/*
 * Keeps the state of a suspended FirebaseAuthRepository.cacheUserData call, which is re-entered
 * with null as the first argument and this object as the second.
 */
package app.repository;

/** Continuation for "FirebaseAuthRepository.cacheUserData". */
public final class AuthRepositoryContinuation extends gb.c_2 {
  public Object result;
  public int label;
  public final FirebaseAuthRepository repository;

  public AuthRepositoryContinuation(FirebaseAuthRepository firebaseAuthRepository, eb.e_2 continuation) {
    super(continuation);
    this.repository = firebaseAuthRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // OR keeps the low bits and adds only the sign bit, e.g. label 2 becomes -2147483646.
    this.label |= Integer.MIN_VALUE;
    return repository.cacheUserData(null, this);
  }
}

/*
 * Keeps the state of AuthMatchRepository.fetchMatches across a suspension, including a long, a
 * flag, the repository, one object and a Mutex. On resume it records the result, sets the sign bit
 * of label and calls fetchMatches again with false, 0L and itself.
 */
package app.match.sync;

import app.coroutine.internal.ContinuationImpl;
import app.util.compat.Continuation2;
import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AuthMatchRepository this$0;
   public long J$0;
   public boolean Z$0;
   public AuthMatchRepository L$0;
   public Object L$1;
   public Mutex L$2;

   public MutexLockContinuation(AuthMatchRepository owner, Continuation2 $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchMatches(false, 0L, this);
   }
}

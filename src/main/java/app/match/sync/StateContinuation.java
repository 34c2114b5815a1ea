/*
 * Keeps the state of AuthorizationManager.checkDirectAuth across a suspension. On resume it
 * records the result, sets the sign bit of label and calls checkDirectAuth again, passing itself.
 */
package app.match.sync;

import app.coroutine.internal.ContinuationImpl;
import app.util.compat.Continuation2;

public final class StateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AuthorizationManager this$0;
   public AuthorizationManager L$0;

   public StateContinuation(AuthorizationManager owner, Continuation2 $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkDirectAuth(this);
   }
}

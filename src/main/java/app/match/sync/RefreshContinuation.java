/*
 * Keeps the state of SubscriptionMonitor.checkOnce across a suspension, holding the monitor and
 * two objects. On resume it records the result, sets the sign bit of label and calls checkOnce
 * again, passing itself.
 */
package app.match.sync;

import app.coroutine.internal.ContinuationImpl;
import app.util.compat.Continuation2;

public final class RefreshContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SubscriptionMonitor this$0;
   public SubscriptionMonitor L$0;
   public Object L$1;
   public Object L$2;

   public RefreshContinuation(SubscriptionMonitor owner, Continuation2 $completion) {
      super($completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkOnce(this);
   }
}

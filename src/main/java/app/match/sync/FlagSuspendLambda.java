/*
 * A two-argument suspend lambda that hands back its Boolean argument unchanged. invoke calls
 * create, which copies the flag into Z$0 on a fresh instance bound to the given continuation, and
 * then runs invokeSuspend on that instance at once. invokeSuspend passes its incoming result to
 * ThemeHelper.throwIfFailure and then returns the flag without suspending.
 */
package app.match.sync;

import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import functions.Function2;
import app.ui.theme2.ThemeHelper;
import app.util.compat.Continuation2;

public final class FlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean Z$0;

   public FlagSuspendLambda(int arity, Continuation2 $completion) {
      super(arity, $completion);
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      FlagSuspendLambda lambda = new FlagSuspendLambda(2, completion);
      // The cast and unboxing throw if value is null or is not a Boolean.
      lambda.Z$0 = ((Boolean)value).booleanValue();
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      boolean enabled = (Boolean)value;
      Continuation2 continuation = (Continuation2)completion;
      return ((FlagSuspendLambda)this.create(Boolean.valueOf(enabled), continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ThemeHelper.throwIfFailure($result);
      return this.Z$0;
   }
}

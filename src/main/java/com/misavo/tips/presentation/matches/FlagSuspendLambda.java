/*
 * Suspend lambda that returns its Boolean argument unchanged: create unboxes the flag into a new
 * instance and invokeSuspend boxes it back as the result. Unlike the Unit-returning actions here,
 * invoke hands back whatever invokeSuspend returns.
 */
package com.misavo.tips.presentation.matches;

import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import app.ui.theme2.ThemeHelper;

public final class FlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean value;

   @Override
   public final Continuation2 create(Object flag, Continuation2 completion) {
      FlagSuspendLambda flagSuspendLambda = new FlagSuspendLambda(2, completion);
      // Unboxing means a null flag throws NullPointerException here, and a non-Boolean one
      // ClassCastException.
      flagSuspendLambda.value = ((Boolean) flag).booleanValue();
      return flagSuspendLambda;
   }

   @Override
   public final Object invoke(Object flag, Object completion) {
      Continuation2 created = create(Boolean.valueOf(
              ((Boolean) flag).booleanValue()),
              (Continuation2) completion
      );
      Object unit = Unit.INSTANCE;
      return ((FlagSuspendLambda) created).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ThemeHelper.throwIfFailure(result);
      // Returns the bound flag, so true in gives true out and false gives false.
      return Boolean.valueOf(this.value);
   }

   public FlagSuspendLambda(int arity, Continuation2 completion) {
      super(arity, completion);
   }
}

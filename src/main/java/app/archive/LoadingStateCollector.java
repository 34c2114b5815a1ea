/*
 * Coroutine block that takes one Boolean and completes with that same value. invoke makes a fresh
 * instance holding the flag through create, then runs invokeSuspend, which passes the incoming
 * result to ThemeHelper.throwIfFailure before returning the flag.
 */
package app.archive;

import app.ui.theme2.ThemeHelper;

import app.coroutine.internal.i_2;

import collections.unsigned.y_2;

public final class LoadingStateCollector extends i_2 implements nb.e_2 {
   public boolean loading;

   public LoadingStateCollector(int arity, eb.e_2 completion) {
      super(arity, completion);
   }

   @Override
   public final eb.e_2 create(Object value, eb.e_2 completion) {
      LoadingStateCollector collector = new LoadingStateCollector(2, completion);
      // Unboxes directly, so a null value throws NullPointerException.
      collector.loading = (Boolean) value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      boolean loading = (Boolean) value;
      eb.e_2 continuation = eb.e_2.of((kotlin.coroutines.Continuation) completion);
      return ((LoadingStateCollector) create(Boolean.valueOf(loading), continuation)).invokeSuspend(y_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      fb.a suspended = fb.a.COROUTINE_SUSPENDED;
      ThemeHelper.throwIfFailure(result);
      return loading;
   }
}

/*
 * One-argument suspend lambda that turns the MatchLoadingState it captured into a PrefetchData and
 * returns that as its result.
 */
package com.misavo.tips;

import app.match.sync.MatchLoadingState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PrefetchCoroutine extends SuspendLambda implements Function1<Object, Object> {
   /**
    * The state is read only when invokeSuspend runs, not when the lambda is built, so later
    * changes to it show up in the snapshot.
    */
   public final MatchLoadingState $this_with;

   public PrefetchCoroutine(MatchLoadingState state, Continuation completion) {
      super(1, completion);
      this.$this_with = state;
   }

   @Override
   public final Continuation create(Continuation completion) {
      return new PrefetchCoroutine(this.$this_with, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      // Unlike the two-argument lambdas here, this invoke returns invokeSuspend's value, so the
      // PrefetchData reaches the caller.
      return ((PrefetchCoroutine) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MatchLoadingState state = this.$this_with;
      // Success requires both a finished load and no error. For example, isComplete true with
      // errorMessage null gives prefetched true and success true. isComplete true with a message
      // gives success false. An incomplete load gives both false.
      boolean isComplete = state.isComplete;
      return new PrefetchData(
              isComplete,
              isComplete && state.errorMessage == null,
              state.matchesCount,
              state.lastLoadTimestamp,
              state.errorMessage);
   }
}

package com.misavo.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves MisavoApplication.preloadMatchesData's state across a suspension: L$0, L$1 and the
 * String in L$2 survive it.
 */
public final class StartPrefetchContinuation extends ContinuationImpl {
   public MisavoApplication L$0;
   public MisavoApplication L$1;
   public String L$2;
   public int label;
   public Object result;
   public final MisavoApplication this$0;

   public StartPrefetchContinuation(MisavoApplication application, Continuation completion) {
      super(completion);
      this.this$0 = application;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call of the suspend function
      this.label |= -2147483648;
      return this.this$0.preloadMatchesData(this);
   }
}

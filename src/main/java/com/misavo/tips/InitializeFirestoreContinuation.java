package com.misavo.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves MisavoApplication.initializeFirestore's state across a suspension: L$0 keeps the
 * receiver and label the resume point.
 */
public final class InitializeFirestoreContinuation extends ContinuationImpl {
   public MisavoApplication L$0;
   public int label;
   public Object result;
   public final MisavoApplication this$0;

   public InitializeFirestoreContinuation(MisavoApplication application, Continuation completion) {
      super(completion);
      this.this$0 = application;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call of the suspend function
      this.label |= -2147483648;
      return this.this$0.initializeFirestore(this);
   }
}

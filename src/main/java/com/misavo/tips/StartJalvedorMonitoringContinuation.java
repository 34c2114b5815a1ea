package com.misavo.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves MisavoApplication.startJalvedorMonitoring's state across a suspension: L$0 and L$1
 * survive it, and label holds the resume point.
 */
public final class StartJalvedorMonitoringContinuation extends ContinuationImpl {
   public MisavoApplication L$0;
   public MisavoApplication L$1;
   public int label;
   public Object result;
   public final MisavoApplication this$0;

   public StartJalvedorMonitoringContinuation(MisavoApplication application, Continuation completion) {
      super(completion);
      this.this$0 = application;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call of the suspend function
      this.label |= -2147483648;
      return this.this$0.startJalvedorMonitoring(this);
   }
}

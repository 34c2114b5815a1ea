/*
 * Coroutine body that starts an asynchronous Play services security-provider install for the
 * application and returns at once. The outcome arrives later at a SecurityProviderInstallListener,
 * which logs it through the second application reference.
 */
package com.misavo.tips;

import com.google.android.gms.security.ProviderInstaller;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SecurityProviderInstallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MisavoApplication this$0;
   /**
    * this$0 serves as the Context for ProviderInstaller and this$1 receives the listener's log
    * calls. The constructor names them context and logger, though both are MisavoApplication.
    */
   public final MisavoApplication this$1;

   public SecurityProviderInstallCoroutine(MisavoApplication context, MisavoApplication logger, Continuation completion) {
      super(2, completion);
      this.this$0 = context;
      this.this$1 = logger;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SecurityProviderInstallCoroutine(this.this$0, this.this$1, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SecurityProviderInstallCoroutine coroutine = (SecurityProviderInstallCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is dropped and Unit returned; the body does not suspend.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The call does not wait for the install. Success or failure is seen only by the listener,
      // after this coroutine has already returned.
      ProviderInstaller.installIfNeededAsync(this.this$0, new SecurityProviderInstallListener(this.this$1));
      return Unit.INSTANCE;
   }
}

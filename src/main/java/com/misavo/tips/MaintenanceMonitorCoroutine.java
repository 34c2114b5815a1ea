/*
 * Coroutine body that stops maintenance monitoring through a MainActivity's MaintenanceManager.
 * Any Exception raised inside the try, including the error for a manager that was never set, is
 * caught and logged under the MainActivity tag instead of escaping the coroutine.
 */
package com.misavo.tips;

import app.match.sync.MaintenanceManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class MaintenanceMonitorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;

   public MaintenanceMonitorCoroutine(MainActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // create ignores its first argument; only the activity is carried to the new instance.
      return new MaintenanceMonitorCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      MaintenanceMonitorCoroutine coroutine = (MaintenanceMonitorCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      // The result of invokeSuspend is dropped; the body never suspends, so it has already
      // finished here.
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      try {
         MaintenanceManager maintenanceManager = this.activity.maintenanceManager;
         // A null field means the lateinit manager was never assigned. The call below throws, and
         // the catch turns that into a log line.
         if (maintenanceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maintenanceManager");
            // Never reached, because the call above always throws.
            throw null;
         }

         maintenanceManager.stopMaintenanceMonitoring();
      } catch (Exception e) {
         // The message text, e.getMessage() (which may be null) and the MainActivity tag are
         // passed on.
         org.bouncycastle.jcajce.provider.digest.a.q("Error ensuring maintenance monitoring: ", e.getMessage(), "MainActivity");
      }

      return Unit.INSTANCE;
   }
}

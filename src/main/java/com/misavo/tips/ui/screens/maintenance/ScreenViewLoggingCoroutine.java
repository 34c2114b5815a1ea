/*
 * Suspend lambda that logs one Maintenance screen view through AnalyticsManager when run. invoke
 * builds a fresh copy bound to the given continuation via create and runs its body at once. The
 * body has no suspension point, so it finishes in one step with Unit.
 */
package com.misavo.tips.ui.screens.maintenance;

import com.misavo.tips.common.utils.AnalyticsManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenViewLoggingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AnalyticsManager analyticsManager;

   public ScreenViewLoggingCoroutine(AnalyticsManager analyticsManager, Continuation completion) {
      super(2, completion);
      this.analyticsManager = analyticsManager;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (new ScreenViewLoggingCoroutine(this.analyticsManager, completion));
   }

   @Override
   public final Object invoke(Object value, Object object) {
      return ((ScreenViewLoggingCoroutine)create((CoroutineScope)value, (Continuation)object)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result holds a failure, before any logging.
      ResultKt.throwOnFailure(result);
      AnalyticsManager manager = this.analyticsManager;
      // A null manager skips the log call but still completes with Unit.
      if(manager != null) {
         manager.logScreenView("Maintenance", "MaintenanceScreen");
      }

      return Unit.INSTANCE;
   }
}

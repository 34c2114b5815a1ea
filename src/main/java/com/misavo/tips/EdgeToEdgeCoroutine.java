/*
 * Suspend lambda that, given a PrefetchData and a token, turns on edge-to-edge drawing for a
 * MainActivity and then sets its Compose content. It builds status- and navigation-bar styles and
 * asks the same isDark function about the decor view's resources for each bar. It then picks a
 * window helper by SDK level and applies both styles before the content is set. The body never
 * suspends, so invoke runs it to completion in one call.
 */
package com.misavo.tips;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeToEdgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity $this_enableEdgeToEdge;
   public final String $token;
   /**
    * Holds the argument given to create, a PrefetchData, which invokeSuspend reads back because it
    * takes no parameter for it.
    */
   public Object L$0;

   public EdgeToEdgeCoroutine(MainActivity activity, String token, Continuation completion) {
      super(2, completion);
      this.$this_enableEdgeToEdge = activity;
      this.$token = token;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      EdgeToEdgeCoroutine coroutine = new EdgeToEdgeCoroutine(this.$this_enableEdgeToEdge, this.$token, completion);
      // Without this assignment the prefetch data would never reach invokeSuspend.
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The first argument must be a PrefetchData or the cast throws; the body runs on a fresh
      // instance made by create.
      EdgeToEdgeCoroutine coroutine = (EdgeToEdgeCoroutine) this.create((PrefetchData) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is discarded and Unit returned, which matches since the body
      // always returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before any window work starts.
      ResultKt.throwOnFailure(result);
      PrefetchData prefetchData = (PrefetchData) this.L$0;
      int defaultLightScrim = androidx.activity.r_2.a;
      Function1 isDark = androidx.activity.k0_2.b;
      // Transparent status bar, default scrims for the navigation bar
      androidx.activity.l0_2 statusBarStyle = new androidx.activity.l0_2(0, 0, isDark);
      int navigationLight = androidx.activity.r_2.a;
      int navigationDark = androidx.activity.r_2.b;
      androidx.activity.l0_2 navigationBarStyle = new androidx.activity.l0_2(navigationLight, navigationDark, isDark);
      MainActivity activity = this.$this_enableEdgeToEdge;
      Intrinsics.checkNotNullParameter(activity, "<this>");
      View view = activity.getWindow().getDecorView();
      Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
      Resources statusResources = view.getResources();
      Intrinsics.checkNotNullExpressionValue(statusResources, "view.resources");
      // The same isDark function decides darkness for both bars, each time from the decor view's
      // resources.
      boolean statusBarDark = (Boolean) isDark.invoke(statusResources);
      Resources navigationResources = view.getResources();
      Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
      boolean navigationBarDark = (Boolean) isDark.invoke(navigationResources);
      int sdkInt = Build.VERSION.SDK_INT;
      androidx.activity.v_2 edgeComponent;
      // SDK 29 and up, 26 to 28, and below 26 each get their own helper; all are driven through
      // the same a call below with identical arguments.
      if (sdkInt >= 29) {
         edgeComponent = new androidx.activity.u_2();
      } else {
         edgeComponent = sdkInt >= 26 ? new androidx.activity.t_2() : new androidx.activity.s_2();
      }

      Window window = activity.getWindow();
      Intrinsics.checkNotNullExpressionValue(window, "window");
      edgeComponent.a(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
      ComposableTextContent content = new ComposableTextContent(prefetchData, this.$token, 2);
      // Content is set only after the window styling above has been applied.
      b.j_2.a(activity, new ComposableLambdaImpl(-1432496296, true, content));
      return Unit.INSTANCE;
   }
}

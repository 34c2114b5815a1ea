/*
 * Suspend lambda that, when run, sets one layout flag on the activity's window. create and invoke
 * copy it onto a new continuation and run the body at once; the body never suspends and returns
 * Unit.
 */
package com.misavo.tips.ui.screens.maintenance;

import android.app.Activity;
import android.view.Window;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WindowFlagsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Activity activity;

   public WindowFlagsCoroutine(Activity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (new WindowFlagsCoroutine(this.activity, completion));
   }

   @Override
   public final Object invoke(Object value, Object object) {
      return ((WindowFlagsCoroutine)create((CoroutineScope)value, (Continuation)object)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before the window is touched.
      ResultKt.throwOnFailure(result);
      Activity currentActivity = this.activity;
      // A null activity or window ends the body without change or error.
      if(currentActivity != null) {
         Window window = currentActivity.getWindow();
         // With value and mask both 512, setFlags turns on only that bit and leaves the other
         // window flags as they were.
         if(window != null) {
            // 512 = FLAG_LAYOUT_NO_LIMITS
            window.setFlags(512, 512);
         }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Coroutine body that, when a Firebase user is signed in, has the MainActivity's
 * PostPaymentRefreshManager start a fetch for that user's uid. With no signed-in user it only logs
 * a warning. Any Exception in the try, including an unset manager, is caught and logged with the
 * MainActivity tag rather than escaping the coroutine.
 */
package com.misavo.tips;

import android.util.Log;

import app.match.sync.PostPaymentRefreshManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.misavo.mpesa.ui.UiUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PostPaymentRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity this$0;

   public PostPaymentRefreshCoroutine(MainActivity activity, Continuation completion) {
      super(2, completion);
      this.this$0 = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Only the activity carries over to the new instance; the scope argument is ignored.
      return new PostPaymentRefreshCoroutine(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PostPaymentRefreshCoroutine coroutine = (PostPaymentRefreshCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      // The result of invokeSuspend is dropped; the body never suspends, so the work is done when
      // this returns.
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);

      try {
         FirebaseAuth auth = FirebaseAuth.getInstance();
         Intrinsics.checkNotNullExpressionValue(auth, "getInstance(...)");
         FirebaseUser user = auth.getCurrentUser();
         // A missing user and a null uid are treated alike; both take the warning branch.
         String userId = user != null ? user.getUid() : null;
         if (userId != null) {
            PostPaymentRefreshManager refreshManager = this.this$0.postPaymentRefreshManager;
            // Null means the lateinit field was never assigned. The call below throws, and the
            // catch logs it instead of letting it escape.
            if (refreshManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("postPaymentRefreshManager");
               throw null;
            }

            // Only the uid string reaches the manager, not the FirebaseUser.
            refreshManager.startFetch(userId);
         } else {
            Log.w("MainActivity", "⚠️ Cannot fetch premium data — user not authenticated");
         }
      } catch (Exception e) {
         // e.getMessage() may be null; the exception itself is also passed on with the tag.
         UiUtils.logError("❌ Error triggering post-payment premium fetch: ", e.getMessage(), "MainActivity", e);
      }

      return Unit.INSTANCE;
   }
}

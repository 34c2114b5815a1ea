/*
 * Coroutine exception handler that forwards every uncaught exception it receives to the
 * application's reportException, tagged "appScope".
 */
package com.misavo.tips;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AppScopeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final MisavoApplication this$0;

   /**
    * The key goes to the superclass so the coroutine context can find this element under it.
    */
   public AppScopeExceptionHandler(CoroutineExceptionHandler.Key key, MisavoApplication application) {
      super(key);
      this.this$0 = application;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      this.this$0.reportException("appScope", exception);
   }
}

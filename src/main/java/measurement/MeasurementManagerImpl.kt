/*
 * Exposes measurement calls as futures. Each supported call starts a coroutine on the Default
 * dispatcher that forwards to the wrapped manager. asListenableFuture then turns the resulting
 * Deferred into a DeferredFuture carrying its result or error. The coroutine bodies are small
 * classes that reach the wrapped instance through mMeasurementManager.
 */
package measurement

import android.net.Uri
import android.view.InputEvent
import app.work.scheduling.AuthorizationManager
import futureadapter.asListenableFuture
import futures.DeferredFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import measurementapi.AuthorizationManagerImpl
import measurementapi.DeletionRequest
import measurementapi.WebSourceRequest
import measurementapi.WebTriggerRequest

internal class MeasurementManagerImpl(mMeasurementManager: AuthorizationManagerImpl) : MeasurementManager() {
  /**
   * Held under the wider AuthorizationManager type; the coroutine classes call through this field.
   */
  val mMeasurementManager: AuthorizationManager = mMeasurementManager

  /**
   * Each call creates its own scope, not tied to any lifecycle.
   */
  override fun getMeasurementApiStatus(): DeferredFuture<Int> = asListenableFuture(CoroutineScope(Dispatchers.Default).async(block = GetStatusCoroutine(this)))

  fun registerSource(attributionSource: Uri, event: InputEvent?): DeferredFuture<Unit> {
    return asListenableFuture(CoroutineScope(Dispatchers.Default).async(block = RegisterSourceCoroutine(this, attributionSource, event)))
  }

  override fun registerTrigger(trigger: Uri): DeferredFuture<Unit> {
    return asListenableFuture(CoroutineScope(Dispatchers.Default).async(block = RegisterTriggerCoroutine(this, trigger)))
  }

  fun deleteRegistrations(deletionRequest: DeletionRequest): DeferredFuture<Unit> {
    throw NullPointerException()
  }

  fun registerWebSource(request: WebSourceRequest): DeferredFuture<Unit> {
    throw NullPointerException()
  }

  fun registerWebTrigger(request: WebTriggerRequest): DeferredFuture<Unit> {
    throw NullPointerException()
  }
}

/*
 * Coroutine body that forwards a trigger URI to the wrapped manager;
 * MeasurementManagerImpl.registerTrigger runs it.
 */
package measurement

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class RegisterTriggerCoroutine(
  private val owner: MeasurementManagerImpl,
  private val trigger: Uri
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    owner.mMeasurementManager.registerTrigger(trigger)
  }
}

/*
 * Coroutine body that forwards a source URI and optional input event to the manager's wrapped
 * instance; MeasurementManagerImpl.registerSource runs it.
 */
package measurement

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

internal class RegisterSourceCoroutine(
  private val owner: MeasurementManagerImpl,
  private val sourceRegistrationRequest: Uri,
  private val inputEvent: InputEvent?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    owner.mMeasurementManager.registerSource(sourceRegistrationRequest, inputEvent)
  }
}

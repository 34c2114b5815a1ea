/*
 * Coroutine body that reads the measurement API status from the manager's wrapped instance and
 * returns it.
 */
package measurement

import kotlinx.coroutines.CoroutineScope

internal class GetStatusCoroutine(
  private val owner: MeasurementManagerImpl
) : suspend (CoroutineScope) -> Int {
  override suspend fun invoke(p1: CoroutineScope): Int = owner.mMeasurementManager.getMeasurementApiStatus()
}

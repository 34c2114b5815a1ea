/*
 * Runs namingMapLoadLambda for the given MarketNameFormatter on the IO dispatcher, suspending the
 * caller until it returns.
 */
package app.match.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrefetchTask(
    private val owner: MarketNameFormatter
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            namingMapLoadLambda(owner)
        }
    }

}

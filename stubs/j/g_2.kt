// The shrunk runnable of Room's withTransaction as the code names it, j.g_2: on the database's transaction thread it runs
// [transactionBlock] and resumes the waiting [continuation] with its result.
package j

import androidx.room.RoomDatabase
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class g_2(
    private val context: CoroutineContext,
    private val continuation: CancellableContinuation<Any?>,
    @Suppress("UNUSED_PARAMETER") db: RoomDatabase,
    private val transactionBlock: suspend (CoroutineScope) -> Any?,
) : Runnable {
    override fun run() {
        // Blocks this transaction thread until the block is done, so the whole transaction stays on it.
        runBlocking(context.minusKey(ContinuationInterceptor)) {
            continuation.resumeWith(runCatching { transactionBlock(this) })
        }
    }
}

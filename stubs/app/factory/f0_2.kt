// The shrunk block of Room's withTransaction as the code names it, app.factory.f0_2: runs [block] between
// beginTransaction and endTransaction, marking the transaction successful when it returns.
package app.factory

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("DEPRECATION")
class f0_2(
    private val db: RoomDatabase,
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}

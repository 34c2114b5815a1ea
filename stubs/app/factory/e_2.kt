// The shrunk block of Room's CoroutinesRoom.createFlow as the code names it, app.factory.e_2: emits the query's result
// now and again each time one of [tables] changes.
package app.factory

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class e_2<R>(
    private val inTransaction: Boolean,
    private val db: RoomDatabase,
    private val tables: Array<String>,
    private val callable: Callable<R>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<R>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<R>) {
        collector.emitAll(CoroutinesRoom.createFlow(db, inTransaction, tables, callable))
    }
}

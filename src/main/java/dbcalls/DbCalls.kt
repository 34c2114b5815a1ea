package dbcalls

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's coroutine calls as the worker names them. */
object DbCalls {
    /** A read on Room's query dispatcher, cancelled through [signal]. */
    suspend fun <R> query(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    /** A write, run in a transaction. */
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** The same read as [query], under the shrunk name AuthMatchRepository calls. */
    suspend fun <R> O(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        query(db, signal, callable)
}

package app.common

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Room's query call as the query tasks name it. */
object ComposeModifierUtils {
    /** Runs [query] on [db] and returns its cursor as is, with no cancellation. */
    @JvmStatic
    fun Y0(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = query(db, query, false, null)
}

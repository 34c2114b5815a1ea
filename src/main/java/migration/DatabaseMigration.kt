package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * One of the five schema steps AppDatabase names, the ones AppDatabaseCallback lists: kind 4 is
 * 9→10 and so on up to kind 8, 13→14. The second argument is kept as given.
 */
class DatabaseMigration(val kind: Int, val variant: Int = 0) : Migration(kind + 5, kind + 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The column changes of these old steps are not in the tree. No chain of them reaches the
        // current version 16, so Room takes the destructive path and recreates the tables.
    }
}

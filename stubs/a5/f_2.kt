// Stands in for sqlite-framework's FrameworkSQLiteOpenHelper (internal) under the shrinker's short name a5.f_2: the settings its lazy open helper is made from.
package a5

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class f_2(
    /** context */
    @JvmField val a_2: Context,
    /** name: the database file name, or null for an in-memory database */
    @JvmField val b: String?,
    /** callback */
    @JvmField val c: SupportSQLiteOpenHelper.Callback,
    /** useNoBackupDirectory */
    @JvmField val d: Boolean,
    /** allowDataLossOnRecovery */
    @JvmField val e: Boolean
) {
    /** writeAheadLoggingEnabled */
    @JvmField var g: Boolean = false
}

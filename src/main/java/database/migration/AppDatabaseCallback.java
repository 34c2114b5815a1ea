/*
 * Database callback: both hooks call c() on the given handle first, and the second also logs a
 * warning when the stored schema version is below 16.
 */
package database.migration;

import a5.b_2;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.factory.c0_2;

public final class AppDatabaseCallback extends c0_2 {
    @Override
    public final void a(b_2 supportSQLiteDatabase) {
        supportSQLiteDatabase.c();
    }

    @Override
    public final void b(b_2 supportSQLiteDatabase) {
        supportSQLiteDatabase.c();
        SQLiteDatabase db = supportSQLiteDatabase.a;
        int currentVersion = db.getVersion();
        int targetVersion = 16;
        // getVersion reads SQLite's user_version, so a file at version 12 logs the warning and one
        // at 16 or above logs nothing.
        if (currentVersion < targetVersion) {
            Log.w("AppDatabase", "⚠️ Database at v" + currentVersion + " < current (v" + targetVersion +
                ") — Migrations exist for: 9→10, 10→11, 11→12, 12→13, 13→14");
        }
    }
}

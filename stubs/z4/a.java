// The shrunk interface of androidx.sqlite's SupportSQLiteDatabase as the code names it, z4.a: wraps one.
package z4;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a {
    public final SupportSQLiteDatabase db;

    public a(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL */
    public void j(String sql) {
        db.execSQL(sql);
    }

    /** query(sql) */
    public Cursor P(String sql) {
        return db.query(sql);
    }

    /** inTransaction */
    public boolean f0() {
        return db.inTransaction();
    }
}

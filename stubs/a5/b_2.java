// The shrunk class of androidx.sqlite's FrameworkSQLiteDatabase as the code names it, a5.b_2: field a is the framework database it wraps.
package a5;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;

public final class b_2 {
    public final SupportSQLiteDatabase db;
    /** The android.database.sqlite.SQLiteDatabase underneath. */
    public final SQLiteDatabase a;

    public b_2(SupportSQLiteDatabase db) {
        this.db = db;
        this.a = frameworkDatabase(db);
    }

    /** The parameter check Room's callbacks make on the database they are handed; it is never null here. */
    public void c() {
        java.util.Objects.requireNonNull(db, "db");
    }

    // FrameworkSQLiteDatabase keeps the framework database in a private field and offers no getter.
    private static SQLiteDatabase frameworkDatabase(SupportSQLiteDatabase db) {
        try {
            Field delegate = db.getClass().getDeclaredField("delegate");
            delegate.setAccessible(true);
            return (SQLiteDatabase) delegate.get(db);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Not a framework SQLite database: " + db.getClass(), e);
        }
    }
}

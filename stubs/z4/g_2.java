// The shrunk interface of androidx.sqlite's SupportSQLiteStatement as the code names it, z4.g_2: wraps one.
package z4;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class g_2 {
    public final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindString */
    public void k(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindNull */
    public void c0(int index) {
        statement.bindNull(index);
    }

    /** bindLong */
    public void G(int index, long value) {
        statement.bindLong(index, value);
    }

    /** executeUpdateDelete: runs the statement, the number of changed rows is not needed */
    public void o() {
        statement.executeUpdateDelete();
    }
}

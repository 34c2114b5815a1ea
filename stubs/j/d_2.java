// The shrunk class of Room's SharedSQLiteStatement as the code names it, j.d_2: e createQuery, c acquire, g release, d createNewStatement.
package j;

import androidx.room.SharedSQLiteStatement;

import app.factory.d0_2;

public abstract class d_2 extends SharedSQLiteStatement {
    private final d0_2 database;

    public d_2(d0_2 database) {
        super(database);
        this.database = database;
    }

    /** createNewStatement (private in Room): a new statement compiled from the query. */
    public final androidx.sqlite.db.SupportSQLiteStatement d() {
        return database.compileStatement(createQuery());
    }

    /** createQuery */
    public abstract String e();

    @Override
    protected String createQuery() {
        return e();
    }

    /** acquire */
    public final z4.g_2 c() {
        return new z4.g_2(acquire());
    }

    /** release */
    public final void g(z4.g_2 statement) {
        release(statement.statement);
    }
}
